/* Stand-in for Baidu OCR's OCRError (com.baidu.ocr.sdk.exception): why an OCR request failed. */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
