package api.response;

import java.util.List;

import chat.model.GuideItem;
import serialization.ParamKey;

/**
 * Response holding a picture URL and the consultant guide items, bound by their ParamKey names.
 */
public class ChatResult {

    @ParamKey("pic_url")
    public String picUrl;

    @ParamKey("chat_consultant_sys_data")
    public List<GuideItem> chatConsultantSysData;

    public String getPicUrl() {
        return picUrl;
    }

    public List<GuideItem> getChatConsultantSysData() {
        return chatConsultantSysData;
    }
}
