package com.lc.ibps.cloud.config;

import org.springframework.context.annotation.Configuration;

/**
 * <pre>
 * 描述：初始化配置
 * </pre>
 */
@Configuration
public class InitialConfigure {
}
