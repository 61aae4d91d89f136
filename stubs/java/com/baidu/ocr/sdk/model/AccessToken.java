/* Stand-in for Baidu OCR's AccessToken (com.baidu.ocr.sdk.model): the grant of a successful initAccessToken (never given here). */
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
