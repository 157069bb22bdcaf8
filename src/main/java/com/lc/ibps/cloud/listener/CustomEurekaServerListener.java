/*
 * Logs Eureka server events that Spring publishes on the application context, with one listen
 * overload per event type, chosen by its parameter type. Instance cancellations log at warn level;
 * registrations, registry availability and server start log at info; renewals are received but
 * dropped. The static logger is the only shared state.
 */
package com.lc.ibps.cloud.listener;

import com.netflix.appinfo.InstanceInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.netflix.eureka.server.event.EurekaInstanceCanceledEvent;
import org.springframework.cloud.netflix.eureka.server.event.EurekaInstanceRegisteredEvent;
import org.springframework.cloud.netflix.eureka.server.event.EurekaInstanceRenewedEvent;
import org.springframework.cloud.netflix.eureka.server.event.EurekaRegistryAvailableEvent;
import org.springframework.cloud.netflix.eureka.server.event.EurekaServerStartedEvent;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.event.EventListener;

@Configuration
public class CustomEurekaServerListener {

	private static final Logger logger = LoggerFactory.getLogger(CustomEurekaServerListener.class);
	
	/**
	 * Cancellation events expose the app name and server id directly rather than an InstanceInfo,
	 * so those two values identify the departed instance.
	 */
	@EventListener
	public void listen(EurekaInstanceCanceledEvent event) {
		String appName = event.getAppName();
		String serverId = event.getServerId();
		logger.warn("service down, app {} service {}.", appName, serverId);
	}
	
	@EventListener
	public void listen(EurekaInstanceRegisteredEvent event) {
		InstanceInfo instanceInfo = event.getInstanceInfo();
		logger.info("service registered, app {} instanceId {}.", instanceInfo.getAppName(), instanceInfo.getInstanceId());
	}
	
	@EventListener
	public void listen(EurekaInstanceRenewedEvent event) {
		// renewals are intentionally not logged
	}
	
	@EventListener
	public void listen(EurekaRegistryAvailableEvent event) {
		logger.info("eureka registry available.");
	}
	
	@EventListener
	public void listen(EurekaServerStartedEvent event) {
		logger.info("eureka server started.");
	}
}
