/*
 * Guide entry read from JSON with Gson, carrying an id, a name, an icon and question, answer and
 * tip texts. Equality and the hash code compare all seven fields, checked included. Selecting or
 * deselecting an item therefore changes how it matches other items and how it hashes.
 */
package chat.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Guide entry. checked has no SerializedName and is local selection state alongside the bound fields.
 */
public class GuideItem {

    @SerializedName("id")
    public int itemId;

    @SerializedName("name")
    public String itemName;

    @SerializedName("icon")
    public String icon;

    @SerializedName("guide_question")
    public String guideQuestion;

    @SerializedName("guide_answer")
    public String guideAnswer;

    @SerializedName("guide_tips")
    public String guideTips;

    public boolean checked;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GuideItem guideItem = (GuideItem) o;
        return itemId == guideItem.itemId &&
                checked == guideItem.checked &&
                Objects.equals(itemName, guideItem.itemName) &&
                Objects.equals(icon, guideItem.icon) &&
                Objects.equals(guideAnswer, guideItem.guideAnswer) &&
                Objects.equals(guideQuestion, guideItem.guideQuestion) &&
                Objects.equals(guideTips, guideItem.guideTips);
    }

    /**
     * Folds the fields in order with the factor 31, and a null string counts as 0. For itemId 1
     * with every string null and checked false, the result is 31^6 = 887503681; with checked true
     * it is 887503682. An item changed after it was stored in a hash set or used as a map key no
     * longer matches its bucket.
     */
    @Override
    public int hashCode() {
        int result = itemId;
        result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (guideAnswer != null ? guideAnswer.hashCode() : 0);
        result = 31 * result + (guideQuestion != null ? guideQuestion.hashCode() : 0);
        result = 31 * result + (guideTips != null ? guideTips.hashCode() : 0);
        result = 31 * result + (checked ? 1 : 0);
        return result;
    }

    public String getItemName() {
        return itemName;
    }

    public String getGuideAnswer() {
        return guideAnswer;
    }

    public String getGuideTips() {
        return guideTips;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns this so the flag can be set inside a chain of calls.
     */
    public GuideItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public String getGuideQuestion() {
        return guideQuestion;
    }

    public int getItemId() {
        return itemId;
    }

    public boolean isChecked() {
        return checked;
    }
}
