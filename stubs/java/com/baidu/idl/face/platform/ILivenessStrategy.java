/* Stand-in for Baidu face liveness' running check (com.baidu.idl.face.platform): gives the best face image taken, as Base64. */
package com.baidu.idl.face.platform;

public interface ILivenessStrategy {
    String getBestFaceImage();
}
