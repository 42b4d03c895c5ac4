package com.mitano.app.chinanewscri.module.http;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.client.config.RequestConfig;

/**
 * The one blocking HTTP client NetworkUtility shares; it is thread-safe and times out after 15 s.
 */
public class HttpManageMent {
	private static final int TIMEOUT = 15000;
	private static HttpClient httpClient;

	public static synchronized HttpClient getHttpClient() {
		if (httpClient == null) {
			RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT)
					.setSocketTimeout(TIMEOUT).build();
			httpClient = HttpClientBuilder.create().setDefaultRequestConfig(config)
					.setMaxConnTotal(20).setMaxConnPerRoute(10).build();
		}
		return httpClient;
	}
}
