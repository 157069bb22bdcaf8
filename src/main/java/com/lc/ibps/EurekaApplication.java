/*
 * Starts a Spring Boot application that hosts an embedded Eureka service registry with Feign
 * clients enabled. Data source auto-configuration is turned off, and component scanning skips any
 * class carrying the ExcludeFromComponetScan annotation.
 */
package com.lc.ibps;

import com.lc.ibps.cloud.annotation.ExcludeFromComponetScan;
import com.lc.ibps.cloud.bootstrap.AbstractCommandLineRunner;

import java.io.IOException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.cloud.netflix.eureka.server.EnableEurekaServer;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;

@EnableFeignClients
@SpringBootApplication
@EnableEurekaServer
@EnableAutoConfiguration(exclude = {DataSourceAutoConfiguration.class})
@ComponentScan(excludeFilters = {@ComponentScan.Filter({ExcludeFromComponetScan.class})})
public class EurekaApplication extends AbstractCommandLineRunner {
	public static void main(String[] args) throws IOException {
		//启动eureka服务端
		SpringApplication.run(EurekaApplication.class, args);
	}

	@Override
	protected void init() {
	}

	@Override
	protected void ext() {
	}
}
