/*
 * StockCarErrorHandler returns this only for HTTP status 500, not other codes.
 */
package com.bravatec.stockcar.services.stockcar.errors;

public class ServerError extends StockCarError {

        public ServerError(String detailMessage, Throwable throwable) {
                super(detailMessage, throwable);
        }
}
