/* Stand-in for Baidu face liveness' LivenessTypeEnum (com.baidu.idl.face.platform): the actions a liveness check asks for. */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    HeadLeftOrRight
}
