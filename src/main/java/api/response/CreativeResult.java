package api.response;

import java.util.List;

import chat.model.PromptTemplate;
import serialization.ParamKey;

/**
 * Response holding a picture URL and the prompt templates listed under creative_data.
 */
public class CreativeResult {

    @ParamKey("pic_url")
    public String picUrl;

    @ParamKey("creative_data")
    public List<PromptTemplate> creativeData;

    public String getPicUrl() {
        return picUrl;
    }

    public List<PromptTemplate> getCreativeData() {
        return creativeData;
    }
}
