/*
 * Unchecked base of these errors; the handler also returns it for unmapped failures.
 */
package com.bravatec.stockcar.services.stockcar.errors;

public class StockCarError extends RuntimeException {

	public StockCarError(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
