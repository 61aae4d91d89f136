/* Stand-in for Baidu OCR's OnResultListener (com.baidu.ocr.sdk): the answer of an OCR request. */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
