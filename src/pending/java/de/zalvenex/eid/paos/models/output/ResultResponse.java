/*
 * Response that carries only a Result, stored as resultMajor, resultMinor and resultMessage.
 */
package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.paos.models.Result;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(depluralize = true, strictBuilder = true)
public class ResultResponse extends PAOSOutType {
	
	@Builder.Factory	
	public static ResultResponse resultResponse(Result result) {
		return new ResultResponse(result);
	}
	
	/**
	 * Public so that EAC1OutputType and EAC2OutputType can call it first; a null result throws
	 * NullPointerException.
	 */
	public ResultResponse(Result result) {		
		valueMap.put("resultMajor", result.getResultMajor());
		valueMap.put("resultMinor", result.getResultMinor());
		valueMap.put("resultMessage", result.getResultMessage());
	}	
	
}
