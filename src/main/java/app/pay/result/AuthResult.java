/*
 * Reads resultStatus and result_code out of an Alipay auth answer map. It splits the "result" text
 * on '&' and takes the text after "result_code=", optionally removing double quotes.
 */
package app.pay.result;

import java.util.Map;

/**
 * Alipay auth result: resultStatus from the SDK's answer map, resultCode from the result_code
 * field of its "result" text (quotes stripped when removeBrackets).
 */
public class AuthResult {
    public String resultStatus;
    public String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves both fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // A missing "result" key gives an empty loop, so resultCode stays null. With result
        // a=1&result_code="x", resultCode is "x" with its quotes, or x with removeBrackets.
        for (String field : result == null ? new String[0] : result.split("&")) {
            // If several result_code fields appear, the last one wins.
            if (field.startsWith("result_code=")) {
                resultCode = field.substring("result_code=".length());
                if (removeBrackets) {
                    resultCode = resultCode.replace("\"", "");
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
