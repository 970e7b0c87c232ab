package com.bravatec.stockcar.services.stockcar.errors;

/**
 * StockCarErrorHandler never creates this type, unlike the other StockCarError subclasses shown
 * here.
 */
public class NoConnectionAvailableError extends StockCarError {

	public NoConnectionAvailableError(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
