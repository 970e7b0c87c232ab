package com.bravatec.stockcar.services.stockcar.errors;

/**
 * StockCarErrorHandler never creates this type; StockCarRepository posts it when there is no
 * connection and nothing cached.
 */
public class NoConnectionAvailableError extends StockCarError {

	public NoConnectionAvailableError(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
