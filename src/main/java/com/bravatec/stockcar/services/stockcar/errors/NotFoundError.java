/*
 * StockCarErrorHandler returns this when the HTTP response status is 404.
 */
package com.bravatec.stockcar.services.stockcar.errors;

public class NotFoundError extends StockCarError {

	public NotFoundError(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
