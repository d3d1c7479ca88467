/* Stand-in for the Moxie crawler SDK's ExceptionType (com.ralvetec.client, not served). */
package com.ralvetec.client.exception;

public enum ExceptionType {
    SDK_HAS_STARTED, SDK_LACK_PARAMETERS, WRONG_PARAMETERS
}
