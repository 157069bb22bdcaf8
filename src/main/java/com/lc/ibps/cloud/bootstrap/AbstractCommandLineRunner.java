package com.lc.ibps.cloud.bootstrap;

import org.springframework.boot.CommandLineRunner;

/**
 * <pre>
 * 描述：应用启动后依次执行init()和ext()
 * </pre>
 */
public abstract class AbstractCommandLineRunner implements CommandLineRunner {

	@Override
	public void run(String... args) throws Exception {
		// An exception thrown by init() propagates, so ext() never runs.
		init();
		ext();
	}

	protected abstract void init();

	protected abstract void ext();
}
