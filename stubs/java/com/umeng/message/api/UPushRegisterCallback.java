/* Stand-in for Umeng push's UPushRegisterCallback (com.umeng.message.api), which push 6.0.1 lacks: the registration callback under its newer name, so PushAgent.register (served) takes it. */
package com.umeng.message.api;

import com.umeng.message.IUmengRegisterCallback;

public interface UPushRegisterCallback extends IUmengRegisterCallback {
}
