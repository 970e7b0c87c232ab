/*
 * Raised by StockCarErrorHandler when Retrofit reports a network-kind failure.
 */
package com.bravatec.stockcar.services.stockcar.errors;

public class NetworkError extends StockCarError {

	public NetworkError(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
