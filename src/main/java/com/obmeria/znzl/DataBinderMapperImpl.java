/*
 * Maps fifteen Android layout resources to their data binding classes for the androidx data
 * binding library. A layout resource ID is first turned into a local index from 1 to 15 through
 * layoutIdMap. getDataBinder then switches on that index, checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding for the view. getLayoutId
 * works in the other direction, from a tag to a resource ID, through LayoutTagLookup.
 * collectDependencies adds the base adapters mapper, and convertBrIdToString turns binding
 * variable IDs into names through VariableNameLookup.
 */
package com.obmeria.znzl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.databinding.ActivityAboutUsBindingImpl;
import com.obmeria.znzl.databinding.ActivityBrowserBindingImpl;
import com.obmeria.znzl.databinding.ActivitySettingsBindingImpl;
import com.obmeria.znzl.databinding.ActivityTreasureToolDetailBindingImpl;
import com.obmeria.znzl.databinding.DialogAgreementBindingImpl;
import com.obmeria.znzl.databinding.DialogChooseRoleBindingImpl;
import com.obmeria.znzl.databinding.DialogComplianceBindingImpl;
import com.obmeria.znzl.databinding.FragmentChatBindingImpl;
import com.obmeria.znzl.databinding.FragmentTreasureBoxBindingImpl;
import com.obmeria.znzl.databinding.ItemChatContentAnswerBindingImpl;
import com.obmeria.znzl.databinding.ItemChatContentQuestionBindingImpl;
import com.obmeria.znzl.databinding.ItemChooseRoleListBindingImpl;
import com.obmeria.znzl.databinding.ItemTreasureBoxBindingImpl;
import com.obmeria.znzl.databinding.LayoutItemSettingsBindingImpl;
import com.obmeria.znzl.databinding.LayoutMainTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 /**
  * Each layout is known here by two keys: its R.layout resource ID and its tag string.
  * layoutIdMap, the switch in getDataBinder and LayoutTagLookup must all list the same fifteen
  * layouts, or the lookups in the two directions stop agreeing.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  public static final int layoutIdActivityAboutUs = 1;

  public static final int layoutIdActivityBrowser = 2;

  public static final int layoutIdActivitySettings = 3;

  public static final int layoutIdActivityTreasureToolDetail = 4;

  public static final int layoutIdDialogAgreement = 5;

  public static final int layoutIdDialogChooseRole = 6;

  public static final int layoutIdDialogCompliance = 7;

  public static final int layoutIdFragmentChat = 8;

  public static final int layoutIdFragmentTreasureBox = 9;

  public static final int layoutIdItemChatContentAnswer = 10;

  public static final int layoutIdItemChatContentQuestion = 11;

  public static final int layoutIdItemChooseRoleList = 12;

  public static final int layoutIdItemTreasureBox = 13;

  public static final int layoutIdLayoutItemSettings = 14;

  public static final int layoutIdLayoutMainTab = 15;

  /**
   * The initial capacity of 15 matches the number of entries in the static block below. Keys are
   * R.layout resource IDs, and values are the local indices declared above.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(15);

  static {
    // For example, R.layout.activity_about_us maps to 1, and the switch in getDataBinder then
    // selects the ActivityAboutUsBindingImpl case.
    layoutIdMap.put(R.layout.activity_about_us, layoutIdActivityAboutUs);
    layoutIdMap.put(R.layout.activity_browser, layoutIdActivityBrowser);
    layoutIdMap.put(R.layout.activity_settings, layoutIdActivitySettings);
    layoutIdMap.put(R.layout.activity_treasure_tool_detail, layoutIdActivityTreasureToolDetail);
    layoutIdMap.put(R.layout.dialog_agreement, layoutIdDialogAgreement);
    layoutIdMap.put(R.layout.dialog_choose_role, layoutIdDialogChooseRole);
    layoutIdMap.put(R.layout.dialog_compliance, layoutIdDialogCompliance);
    layoutIdMap.put(R.layout.fragment_chat, layoutIdFragmentChat);
    layoutIdMap.put(R.layout.fragment_treasure_box, layoutIdFragmentTreasureBox);
    layoutIdMap.put(R.layout.item_chat_content_answer, layoutIdItemChatContentAnswer);
    layoutIdMap.put(R.layout.item_chat_content_question, layoutIdItemChatContentQuestion);
    layoutIdMap.put(R.layout.item_choose_role_list, layoutIdItemChooseRoleList);
    layoutIdMap.put(R.layout.item_treasure_box, layoutIdItemTreasureBox);
    layoutIdMap.put(R.layout.layout_item_settings, layoutIdLayoutItemSettings);
    layoutIdMap.put(R.layout.layout_main_tab, layoutIdLayoutMainTab);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An ID that is not in the map yields 0. That skips the tag check and the switch and falls
    // through to return null, so an unknown layout produces no exception here.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. A known layout whose root view has no tag
      // throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the "_0" suffix. For example,
      // R.layout.fragment_chat gives index 8, so the tag must equal "layout/fragment_chat_0". Any
      // other tag throws an IllegalArgumentException that includes the tag it received.
      switch(localizedLayoutId) {
        case  layoutIdActivityAboutUs: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and leads to the IllegalArgumentException rather than a cast error.
          if("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  layoutIdActivityBrowser: {
          if("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  layoutIdActivitySettings: {
          if("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  layoutIdActivityTreasureToolDetail: {
          if("layout/activity_treasure_tool_detail_0".equals(tag)) {
            return new ActivityTreasureToolDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_treasure_tool_detail is invalid. Received: " + tag);
        }
        case  layoutIdDialogAgreement: {
          if("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  layoutIdDialogChooseRole: {
          if("layout/dialog_choose_role_0".equals(tag)) {
            return new DialogChooseRoleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_role is invalid. Received: " + tag);
        }
        case  layoutIdDialogCompliance: {
          if("layout/dialog_compliance_0".equals(tag)) {
            return new DialogComplianceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_compliance is invalid. Received: " + tag);
        }
        case  layoutIdFragmentChat: {
          if("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  layoutIdFragmentTreasureBox: {
          if("layout/fragment_treasure_box_0".equals(tag)) {
            return new FragmentTreasureBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_treasure_box is invalid. Received: " + tag);
        }
        case  layoutIdItemChatContentAnswer: {
          if("layout/item_chat_content_answer_0".equals(tag)) {
            return new ItemChatContentAnswerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_content_answer is invalid. Received: " + tag);
        }
        case  layoutIdItemChatContentQuestion: {
          if("layout/item_chat_content_question_0".equals(tag)) {
            return new ItemChatContentQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_content_question is invalid. Received: " + tag);
        }
        case  layoutIdItemChooseRoleList: {
          if("layout/item_choose_role_list_0".equals(tag)) {
            return new ItemChooseRoleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_role_list is invalid. Received: " + tag);
        }
        case  layoutIdItemTreasureBox: {
          if("layout/item_treasure_box_0".equals(tag)) {
            return new ItemTreasureBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_treasure_box is invalid. Received: " + tag);
        }
        case  layoutIdLayoutItemSettings: {
          if("layout/layout_item_settings_0".equals(tag)) {
            return new LayoutItemSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_settings is invalid. Received: " + tag);
        }
        case  layoutIdLayoutMainTab: {
          if("layout/layout_main_tab_0".equals(tag)) {
            return new LayoutMainTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs that are not in layoutIdMap, because every case in the switch
    // above either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Only views[0] is checked for a tag;
    // the other views are never read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view every path still
      // ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table, so callers see one
    // "unknown" value for both.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_treasure_box_0" yields R.layout.item_treasure_box. A missing key
    // gives null, and the check below prevents unboxing that null.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added. It is the only dependency this mapper
    // reports.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for any ID outside 0 to 25, so an unknown variable ID gives
    // null rather than an exception.
    return VariableNameLookup.variableNames.get(localizedId);
  }

  /**
   * Binding variable IDs map to their names, stored with an initial capacity of 26 that matches
   * the entries below. Index 0 holds "_all", and the other names follow in alphabetical order from
   * 1 to 25.
   */
  public static class VariableNameLookup {
    public static final SparseArray<String> variableNames = new SparseArray<String>(26);

    static {
      variableNames.put(0, "_all");
      variableNames.put(1, "browserViewModel");
      variableNames.put(2, "chatRoleBean");
      variableNames.put(3, "chatViewModel");
      variableNames.put(4, "content");
      variableNames.put(5, "isSelected");
      variableNames.put(6, "isSpeaking");
      variableNames.put(7, "isStepTwo");
      variableNames.put(8, "itemId");
      variableNames.put(9, "onAgreeClickListener");
      variableNames.put(10, "onConfirmClickListener");
      variableNames.put(11, "onCopyClickListener");
      variableNames.put(12, "onDisagreeClickListener");
      variableNames.put(13, "onItemClickListener");
      variableNames.put(14, "onStepOneDisagreeClickListener");
      variableNames.put(15, "onStepTwoDisagreeClickListener");
      variableNames.put(16, "onVoiceClickListener");
      variableNames.put(17, "settingsIcon");
      variableNames.put(18, "settingsName");
      variableNames.put(19, "settingsViewModel");
      variableNames.put(20, "tabIconRes");
      variableNames.put(21, "tabIconSelectedRes");
      variableNames.put(22, "tabNameRes");
      variableNames.put(23, "treasureBoxViewModel");
      variableNames.put(24, "treasureTool");
      variableNames.put(25, "treasureToolDetailViewModel");
    }
  }

  public static class LayoutTagLookup {
    /**
     * The keys must match exactly the strings compared in getDataBinder, including the "layout/"
     * prefix and the "_0" suffix. Otherwise getLayoutId and getDataBinder disagree about the same
     * view.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(15);

    static {
      // Each entry is the reverse of a layoutIdMap entry taken through its tag. For example,
      // "layout/activity_about_us_0" leads back to R.layout.activity_about_us, which layoutIdMap
      // sends to index 1.
      tagToLayoutId.put("layout/activity_about_us_0", R.layout.activity_about_us);
      tagToLayoutId.put("layout/activity_browser_0", R.layout.activity_browser);
      tagToLayoutId.put("layout/activity_settings_0", R.layout.activity_settings);
      tagToLayoutId.put("layout/activity_treasure_tool_detail_0", R.layout.activity_treasure_tool_detail);
      tagToLayoutId.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      tagToLayoutId.put("layout/dialog_choose_role_0", R.layout.dialog_choose_role);
      tagToLayoutId.put("layout/dialog_compliance_0", R.layout.dialog_compliance);
      tagToLayoutId.put("layout/fragment_chat_0", R.layout.fragment_chat);
      tagToLayoutId.put("layout/fragment_treasure_box_0", R.layout.fragment_treasure_box);
      tagToLayoutId.put("layout/item_chat_content_answer_0", R.layout.item_chat_content_answer);
      tagToLayoutId.put("layout/item_chat_content_question_0", R.layout.item_chat_content_question);
      tagToLayoutId.put("layout/item_choose_role_list_0", R.layout.item_choose_role_list);
      tagToLayoutId.put("layout/item_treasure_box_0", R.layout.item_treasure_box);
      tagToLayoutId.put("layout/layout_item_settings_0", R.layout.layout_item_settings);
      tagToLayoutId.put("layout/layout_main_tab_0", R.layout.layout_main_tab);
    }
  }
}
