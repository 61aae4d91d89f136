/* Stand-in for Baidu OCR's IDCardResult (com.baidu.ocr.sdk.model): what an ID card recognition read (never given here). */
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private String idNumber;

    public String getIdNumber() {
        return idNumber;
    }
}
