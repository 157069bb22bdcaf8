/*
 * Boots the whole application on a random port and runs one register, renew and cancel cycle for
 * app ORDER against the Eureka REST endpoints. It checks status codes, the listed instances and
 * log lines captured since startup. It also expects that a component marked with
 * ExcludeFromComponetScan is not injected.
 */
package com.lc.ibps;

import static org.assertj.core.api.Assertions.assertThat;

import com.lc.ibps.cloud.annotation.ExcludeFromComponetScan;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Component;

@ExtendWith(OutputCaptureExtension.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class EurekaApplicationTest {

	@Autowired
	private TestRestTemplate rest;

	/**
	 * Optional, so the context still starts when no Excluded bean exists; the test expects this
	 * field to be null.
	 */
	@Autowired(required = false)
	private Excluded excluded;

	/**
	 * Sends a JSON request under /eureka/apps/ and returns only the HTTP status code; for example,
	 * POST to ORDER returns 204 when an instance registers.
	 */
	private int call(HttpMethod method, String path, String body) {
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/json");
		return rest.exchange("/eureka/apps/" + path, method, new HttpEntity<>(body, headers), String.class).getStatusCode().value();
	}

	@Test
	void registersRenewsAndCancels(CapturedOutput output) {
		assertThat(excluded).isNull();
		assertThat(output).contains("eureka registry available.", "eureka server started.");
		for (String id : new String[] {"order-1", "order-2"}) {
			assertThat(call(HttpMethod.POST, "ORDER", """
					{"instance": {"instanceId": "%s", "hostName": "localhost", "app": "ORDER", "ipAddr": "127.0.0.1", "status": "UP",
					"dataCenterInfo": {"@class": "com.netflix.appinfo.InstanceInfo$DefaultDataCenterInfo", "name": "MyOwn"}}}""".formatted(id))).isEqualTo(204);
			assertThat(output).contains("service registered, app ORDER instanceId " + id);
		}
		assertThat(rest.getForObject("/eureka/apps/ORDER", String.class)).contains("order-1", "order-2");
		// Renewing a registered instance returns 200, and renewing an unknown instanceId returns
		// 404.
		assertThat(call(HttpMethod.PUT, "ORDER/order-1", null)).isEqualTo(200);
		assertThat(call(HttpMethod.PUT, "ORDER/unknown", null)).isEqualTo(404);
		assertThat(call(HttpMethod.DELETE, "ORDER/order-1", null)).isEqualTo(200);
		assertThat(output).contains("service down, app ORDER service order-1.");
		assertThat(rest.getForObject("/eureka/apps/ORDER", String.class)).doesNotContain("order-1").contains("order-2");
		assertThat(call(HttpMethod.DELETE, "ORDER/unknown", null)).isEqualTo(404);
		// A cancel that fails for an unknown instance must not log a service-down line.
		assertThat(output).doesNotContain("service unknown");
	}
}

@Component
@ExcludeFromComponetScan
class Excluded {
}
