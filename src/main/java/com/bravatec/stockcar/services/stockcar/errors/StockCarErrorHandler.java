package com.bravatec.stockcar.services.stockcar.errors;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

public class StockCarErrorHandler implements ErrorHandler {
	@Override public Throwable handleError(RetrofitError cause) {
		// Kind is tested first because a network failure has no response to read a status from;
		// any other failure without a response (unexpected, conversion) is a plain StockCarError.
		// Every branch keeps Retrofit's message and cause.
		return cause.getKind() == RetrofitError.Kind.NETWORK?
				new NetworkError(cause.getMessage(), cause.getCause()) :
				cause.getResponse() == null ? new StockCarError(cause.getMessage(), cause.getCause()) :
				cause.getResponse().getStatus() == 404 ? new NotFoundError(cause.getMessage(), cause.getCause()) :
				cause.getResponse().getStatus() == 500 ? new ServerError(cause.getMessage(), cause.getCause()) :
				new StockCarError(cause.getMessage(), cause.getCause());
	}

}
