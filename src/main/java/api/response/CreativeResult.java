/*
 * Gson-bound response that pairs a picture URL with the PromptTemplate entries read from the
 * creative_data array, each exposed through a plain getter.
 */
package api.response;

import java.util.List;

import chat.model.PromptTemplate;
import com.google.gson.annotations.SerializedName;

public class CreativeResult {

    @SerializedName("pic_url")
    public String picUrl;

    @SerializedName("creative_data")
    public List<PromptTemplate> creativeData;

    public String getPicUrl() {
        return picUrl;
    }

    public List<PromptTemplate> getCreativeData() {
        return creativeData;
    }
}
