package api.response;

import java.util.List;

import chat.model.GuideItem;
import com.google.gson.annotations.SerializedName;

/**
 * Response holding a picture URL and the consultant guide items, bound by their SerializedName names.
 */
public class ChatResult {

    @SerializedName("pic_url")
    public String picUrl;

    @SerializedName("chat_consultant_sys_data")
    public List<GuideItem> chatConsultantSysData;

    public String getPicUrl() {
        return picUrl;
    }

    public List<GuideItem> getChatConsultantSysData() {
        return chatConsultantSysData;
    }
}
