/*
 * Turns a raw chat message string into the short text shown in a message list. A string wrapped in
 * the custom-message markers is unwrapped and parsed as JSON, and its type field chooses between a
 * plain message, a patient condition line and a prescription label. Otherwise the loop scans for
 * image tags: each pass consumes one tag and feeds the remaining text back into the loop. Content
 * with no recognised marker is returned unchanged.
 */
package com.lorvizo.onlinehospital.app.patient.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天消息格式化工具类
 * <p>
 * 负责处理聊天消息的内容解析和摘要生成
 */
public class ChatMessageFormatter {

    /**
     * 获取消息摘要（用于消息列表显示）
     *
     * @param content 消息原始内容
     * @return 格式化后的消息摘要
     */
    public static String getMessageSummary(String content) {
        // Holds the fallback answer, which is the untouched input until an image tag is found, and
        // empty input skips the loop and is returned as is. content must not be null, because
        // isEmpty is called on it directly.
        String result = content;

        while (!(content.isEmpty() || TextUtils.isEmpty(content))) {
            String start = "&$#~@&@[{:";
            String end = ":}]#$&~@$@";

            if (content.startsWith(start) && content.endsWith(end)) {
                // 自定义消息格式: &$#~@&@[{:content:}]#$&~@$@
                content = content.substring(start.length(), content.length() - end.length());

                try {
                    JSONObject customMsg = new JSONObject(content);
                    // optInt returns 0 when type is missing or not a number, and 0 matches no
                    // branch, so the break below ends the loop and result is returned.
                    int type = customMsg.optInt("type");

                    if (type == 1) {
                        return customMsg.optString("msg");
                    } else if (type == 2) {
                        // 患者病情消息
                        JSONObject dataObj = customMsg.optJSONObject("data");
                        if (dataObj != null) {
                            String name = dataObj.optString("name");
                            String sex = dataObj.optString("sex");
                            String age = dataObj.optString("age");
                            String desc = dataObj.optString("desc");

                            StringBuilder stringBuilder = new StringBuilder();

                            if (!TextUtils.isEmpty(name)) {
                                stringBuilder.append(name);
                            }

                            // Sex is written only for the strings "1" and "2" and left out for any
                            // other value; for example, name X, sex "1" and age 30 build "X  男  30
                            // 病情描述：" followed by desc.
                            if ("1".equals(sex)) {
                                stringBuilder.append("  ");
                                stringBuilder.append("男");
                            } else if ("2".equals(sex)) {
                                stringBuilder.append("  ");
                                stringBuilder.append("女");
                            }

                            if (!TextUtils.isEmpty(age)) {
                                stringBuilder.append("  ");
                                stringBuilder.append(age);
                            }

                            // desc comes from optString, so a missing desc appends an empty string
                            // after the label rather than "null".
                            stringBuilder.append(" 病情描述：");
                            stringBuilder.append(desc);

                            return stringBuilder.toString();
                        }
                    } else if (type == 3) {
                        // 处方消息
                        JSONObject dataObj = customMsg.optJSONObject("data");
                        if (dataObj != null) {
                            String recipeType = dataObj.optString("recipe_type");
                            if ("1".equals(recipeType)) {
                                return "[电子处方]";
                            } else if ("2".equals(recipeType)) {
                                return "[用药建议]";
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached when the JSON fails to parse, data is absent, or type or recipe_type is
                // not recognised. The loop stops and result is returned, which is still the
                // original content unless an earlier image pass changed it.
                break;
            } else {
                // 查找图片标签
                start = "&$#@~^@[{:";
                end = ":}]&$~@#@";
                int startIndex = content.indexOf(start);

                if (startIndex >= 0) {
                    // The end marker is searched for from the start tag onward, so an end marker
                    // that appears only before the start tag is not matched.
                    String tmp = content.substring(startIndex);
                    int endIndex = tmp.indexOf(end);

                    if (endIndex >= 0) {
                        String contentBefore = content.substring(0, startIndex);
                        endIndex += end.length();
                        String contentAfter = tmp.substring(endIndex);

                        // Text before a tag settles the summary as mixed; otherwise the last tag decides.
                        // "<img><img>" gives [图文消息] on the first pass and then [图片].
                        if (!TextUtils.isEmpty(contentBefore) || !TextUtils.isEmpty(contentAfter)) {
                            // 图文混合
                            result = "[图文消息]";
                            if (!TextUtils.isEmpty(contentBefore)) {
                                return result;
                            }
                        } else {
                            // 纯图片
                            result = "[图片]";
                        }
                        // 继续处理图片标签之后的内容
                        content = contentAfter;
                        continue;
                    }
                }
                // Ends the scan when no complete image tag is left; if an earlier pass left text
                // after a tag, result stays at [图文消息], so "<img>hi" gives [图文消息].
                break;
            }
        }

        return result;
    }
}
