/*
 * Prompt template read from JSON with Gson and passed between Android components as a Parcelable.
 * writeToParcel writes the eleven fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR uses that constructor to rebuild single instances and sizes new
 * arrays. The two length getters replace an unset value of 0 with 20, and icon is the only field
 * that can change after construction.
 */
package chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

public class PromptTemplate implements Parcelable {

    @SerializedName("id")
    public final int templateId;

    @SerializedName("name")
    public final String templateName;

    @SerializedName("des")
    public final String description;

    @SerializedName("icon")
    public String icon;

    @SerializedName("completions_len")
    public final int completionsLen;

    @SerializedName("des_len")
    public final int descriptionLen;

    @SerializedName("edit_prompt")
    public final String editPrompt;

    @SerializedName("classify_id")
    public final int classifyId;

    @SerializedName("classify_title")
    public final String classifyTitle;

    @SerializedName("cnt")
    public final String count;

    @SerializedName("content_title")
    public final String contentTitle;

    /**
     * Reads ints and strings in exactly the order writeToParcel writes them. Reordering one side
     * without the other shifts every later field onto the wrong value.
     */
    public PromptTemplate(Parcel in) {
        templateId = in.readInt();
        templateName = in.readString();
        description = in.readString();
        icon = in.readString();
        completionsLen = in.readInt();
        descriptionLen = in.readInt();
        editPrompt = in.readString();
        classifyId = in.readInt();
        classifyTitle = in.readString();
        count = in.readString();
        contentTitle = in.readString();
    }

    /**
     * Static factory that Parcelable requires; Android calls it to rebuild templates through the
     * Parcel constructor.
     */
    public static final Creator<PromptTemplate> CREATOR = new Creator<PromptTemplate>() {
        @Override
        public PromptTemplate createFromParcel(Parcel in) {
            return new PromptTemplate(in);
        }

        @Override
        public PromptTemplate[] newArray(int size) {
            return new PromptTemplate[size];
        }
    };

    // An unset length (0) falls back to 20.
    public int getDescriptionLen() {
        // For example, a des_len of 50 is returned as 50, while a missing or zero des_len gives
        // 20.
        if (descriptionLen == 0) {
            return 20;
        } else {
            return descriptionLen;
        }
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getEditPrompt() {
        return editPrompt;
    }

    public int getClassifyId() {
        return classifyId;
    }

    // An unset length (0) falls back to 20.
    public int getCompletionsLen() {
        // For instance, completions_len 300 gives 300 and completions_len 0 gives 20.
        if (completionsLen == 0) {
            return 20;
        } else {
            return completionsLen;
        }
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * A value of 0 declares that the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, so every field is written whatever flags are passed.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(templateId);
        dest.writeString(templateName);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeInt(completionsLen);
        dest.writeInt(descriptionLen);
        dest.writeString(editPrompt);
        dest.writeInt(classifyId);
        dest.writeString(classifyTitle);
        dest.writeString(count);
        dest.writeString(contentTitle);
    }

    public String getClassifyTitle() {
        return classifyTitle;
    }

    public String getCount() {
        return count;
    }

}
