/*
 * Turns a layout resource id and its inflated root view into the matching generated binding object
 * for the app's twenty data-bound layouts. A static SparseIntArray maps each R.layout id to a
 * local case number from 1 to 20. getDataBinder looks that number up, requires the root view's tag
 * to be exactly "layout/<name>_0", and builds the binding class for that case. getLayoutId goes
 * the other way, from such a tag back to an R.layout id, by reflection on R.layout, while
 * convertBrIdToString reflects over BR's public fields to name a variable id. Ids outside the
 * table give null or 0 rather than an exception.
 */
package com.elvelio.storymaker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CategoryActivityBinding;
import unnamed.MainActivityBinding;
import unnamed.SaveActivityBinding;
import unnamed.SettingBinding;
import unnamed.SplashBinding;
import unnamed.CatListItemBinding;
import unnamed.CategoryeImageNativeAdBinding;
import unnamed.CategoryImageListItemBinding;
import unnamed.ColorItemBinding;
import unnamed.DialogTextboxBinding;
import unnamed.FontItemBinding;
import unnamed.FragmentStoryListBinding;
import unnamed.FragmentTemplateListBinding;
import unnamed.GntAdmobLargeTemplateViewBinding;
import unnamed.HeaderCatBinding;
import unnamed.HeaderStoryBinding;
import unnamed.StoryImageListItemBinding;
import unnamed.TemplateImageListItemBinding;
import unnamed.TemplateImageNativeAdBinding;
import unnamed.StoryMakerBinding;

/**
 * Data binding mapper for this app's layouts. It picks the binding class for a layout id after
 * checking the root view's tag, and leaves unknown ids to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers run from 1 to 20 with no gaps and none is 0, because SparseIntArray.get
   * returns 0 for a missing key; 0 therefore means "not one of this app's layouts" wherever the
   * table is read.
   */
  private static final int LAYOUT_ACTIVITYCATEGORY = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSAVE = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYSTORY = 6;

  private static final int LAYOUT_CATLISTITEM = 7;

  private static final int LAYOUT_CATEGORYIMAGELISTITEM = 8;

  private static final int LAYOUT_CATEGORYEIMAGENATIVEAD = 9;

  private static final int LAYOUT_COLORITEM = 10;

  private static final int LAYOUT_DIALOGTEXTBOX = 11;

  private static final int LAYOUT_FONTITEM = 12;

  private static final int LAYOUT_FRAGMENTSTORYLIST = 13;

  private static final int LAYOUT_FRAGMENTTEMPLATELIST = 14;

  private static final int LAYOUT_GNTADMOBLARGETEMPLATEVIEW = 15;

  private static final int LAYOUT_HEADERCAT = 16;

  private static final int LAYOUT_HEADERSTORY = 17;

  private static final int LAYOUT_STORYIMAGELISTITEM = 18;

  private static final int LAYOUT_TEMPLATEIMAGELISTITEM = 19;

  private static final int LAYOUT_TEMPLATEIMAGENATIVEAD = 20;

  /**
   * Filled once by the static block below with one entry per layout, so the initial capacity of 20
   * matches the entry count. Keys are R.layout ids and values are the LAYOUT_ constants used by
   * the switch in getDataBinder and by the > 0 checks in the other methods.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs a layout resource with its case number. A layout added here also needs a
    // LAYOUT_ constant and a switch case, or getDataBinder finds the number, matches no case and
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save, LAYOUT_ACTIVITYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story, LAYOUT_ACTIVITYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cat_list_item, LAYOUT_CATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_image_list_item, LAYOUT_CATEGORYIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categorye_image_native_ad, LAYOUT_CATEGORYEIMAGENATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_item, LAYOUT_COLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_textbox, LAYOUT_DIALOGTEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.font_item, LAYOUT_FONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_list, LAYOUT_FRAGMENTSTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_list, LAYOUT_FRAGMENTTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gnt_admob_large_template_view, LAYOUT_GNTADMOBLARGETEMPLATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_cat, LAYOUT_HEADERCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_story, LAYOUT_HEADERSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_image_list_item, LAYOUT_STORYIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_image_list_item, LAYOUT_TEMPLATEIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_image_native_ad, LAYOUT_TEMPLATEIMAGENATIVEAD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call; it holds just the base adapters mapper and is sized for
    // that one entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 and skip the whole block, so the method returns null without
    // reading the view's tag; only known ids require a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is rejected with a RuntimeException before any
      // case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by equals against the literal "layout/<name>_0" for its layout,
      // so a String tag with other text, or a non-String tag, throws IllegalArgumentException that
      // quotes what was received. Example: layoutId R.layout.color_item maps to 10, and a root
      // tagged "layout/color_item_0" yields a new ColorItemBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORY: {
          if("layout/activity_category_0".equals(tag)) {
            return new unnamed.CategoryActivityBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new unnamed.MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSAVE: {
          if("layout/activity_save_0".equals(tag)) {
            return new unnamed.SaveActivityBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_save is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            // Binding class names do not all follow the layout names: activity_setting builds
            // SettingBinding here and activity_story builds StoryMakerBinding below.
            return new unnamed.SettingBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new unnamed.SplashBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTORY: {
          if("layout/activity_story_0".equals(tag)) {
            return new unnamed.StoryMakerBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_story is invalid. Received: ", tag));
        }
        case  LAYOUT_CATLISTITEM: {
          if("layout/cat_list_item_0".equals(tag)) {
            return new unnamed.CatListItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cat_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CATEGORYIMAGELISTITEM: {
          if("layout/category_image_list_item_0".equals(tag)) {
            return new unnamed.CategoryImageListItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for category_image_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CATEGORYEIMAGENATIVEAD: {
          if("layout/categorye_image_native_ad_0".equals(tag)) {
            return new unnamed.CategoryeImageNativeAdBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for categorye_image_native_ad is invalid. Received: ", tag));
        }
        case  LAYOUT_COLORITEM: {
          if("layout/color_item_0".equals(tag)) {
            return new unnamed.ColorItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for color_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGTEXTBOX: {
          if("layout/dialog_textbox_0".equals(tag)) {
            return new unnamed.DialogTextboxBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_textbox is invalid. Received: ", tag));
        }
        case  LAYOUT_FONTITEM: {
          if("layout/font_item_0".equals(tag)) {
            return new unnamed.FontItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for font_item is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTORYLIST: {
          if("layout/fragment_story_list_0".equals(tag)) {
            return new unnamed.FragmentStoryListBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_story_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTEMPLATELIST: {
          if("layout/fragment_template_list_0".equals(tag)) {
            return new unnamed.FragmentTemplateListBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_template_list is invalid. Received: ", tag));
        }
        case  LAYOUT_GNTADMOBLARGETEMPLATEVIEW: {
          if("layout/gnt_admob_large_template_view_0".equals(tag)) {
            return new unnamed.GntAdmobLargeTemplateViewBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for gnt_admob_large_template_view is invalid. Received: ", tag));
        }
        case  LAYOUT_HEADERCAT: {
          if("layout/header_cat_0".equals(tag)) {
            return new unnamed.HeaderCatBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for header_cat is invalid. Received: ", tag));
        }
        case  LAYOUT_HEADERSTORY: {
          if("layout/header_story_0".equals(tag)) {
            return new unnamed.HeaderStoryBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for header_story is invalid. Received: ", tag));
        }
        case  LAYOUT_STORYIMAGELISTITEM: {
          if("layout/story_image_list_item_0".equals(tag)) {
            return new unnamed.StoryImageListItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for story_image_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_TEMPLATEIMAGELISTITEM: {
          if("layout/template_image_list_item_0".equals(tag)) {
            return new unnamed.TemplateImageListItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for template_image_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_TEMPLATEIMAGENATIVEAD: {
          if("layout/template_image_native_ad_0".equals(tag)) {
            return new unnamed.TemplateImageNativeAdBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for template_image_native_ad is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the id is not in the table, since every case either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known id only views[0] is checked, and only for a null tag, which throws; every other
    // path, known id or not, ends in null and builds no binding from the array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Layout id for a root tag "layout/<name>_0" of one of the layouts above, else 0. The name is
   * looked up among the R.layout fields.
   */
  @Override
  public int getLayoutId(String tag) {
    // Only tags shaped "layout/<name>_0" are considered; null and any other shape return 0 without
    // reflection.
    if(tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) removes the seven characters of "layout/" and the trailing "_0",
      // so "layout/font_item_0" becomes "font_item", and the static R.layout field with that name
      // is read.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists in R.layout but is not one of the twenty table entries still returns
      // 0, so the result is always a listed layout id or 0.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch(NoSuchFieldException | IllegalAccessException e) {
      // Missing fields and access failures both map to 0, the same answer as a malformed tag.
      return 0;
    }
  }

  /** Name of a BR variable id, or null for an id BR does not hold. */
  @Override
  public String convertBrIdToString(int localId) {
    // Scans the public fields of BR in the order getFields returns them and gives the name of the
    // first whose int value equals localId; if two fields share a value, the earlier one wins.
    for(Field field : BR.class.getFields()) {
      try {
        if(field.getInt(null) == localId) {
          return field.getName();
        }
      } catch(IllegalAccessException e) {
        // An access failure on any field ends the whole search with null instead of moving on to
        // the next field.
        return null;
      }
    }
    return null;
  }
}
