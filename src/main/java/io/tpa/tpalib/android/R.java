package io.tpa.tpalib.android;

public final class R {
  public static final class anim {
    public static final int feedback_activity_animation = 0x7f010022;
    public static final int feedback_activity_send_animation = 0x7f010023;
    public static final int popup_hide = 0x7f010029;
    public static final int popup_show = 0x7f01002a;
  }
  public static final class color {
    public static final int ui_background_color = 0x7f0600f2;
    public static final int ui_borderless_btn = 0x7f0600f3;
    public static final int ui_draw_color_1 = 0x7f0600f4;
    public static final int ui_draw_color_2 = 0x7f0600f5;
    public static final int ui_draw_color_3 = 0x7f0600f6;
    public static final int ui_draw_color_4 = 0x7f0600f7;
    public static final int ui_lollipop_green = 0x7f0600f8;
    public static final int ui_white = 0x7f0600f9;
  }
  public static final class dimen {
    public static final int ui_bottom_bar_height = 0x7f07015d;
    public static final int ui_color_picker_button_size = 0x7f07015e;
    public static final int ui_color_picker_margin_size = 0x7f07015f;
    public static final int ui_comment_text_size = 0x7f070160;
    public static final int ui_draw_circle_width = 0x7f070161;
    public static final int ui_draw_paint_width = 0x7f070162;
    public static final int ui_elevation = 0x7f070163;
    public static final int ui_top_bar_height = 0x7f070164;
  }
  public static final class drawable {
    public static final int borderless_btn = 0x7f0800d1;
    public static final int edittext_cursor = 0x7f0800ff;
    public static final int ic_arrow_back_white_24dp = 0x7f08010b;
    public static final int ic_border_color_white_24dp = 0x7f08010c;
    public static final int ic_border_mask = 0x7f08010d;
    public static final int ic_comment_white_24dp = 0x7f080111;
    public static final int ic_delete_white_24dp = 0x7f080112;
    public static final int ic_done_white_24dp = 0x7f080113;
    public static final int ic_send_white_24dp = 0x7f08011d;
    public static final int ic_undo_white_24dp = 0x7f08011e;
    public static final int popup_background = 0x7f080154;
    public static final int popup_background_left = 0x7f080155;
  }
  public static final class layout {
    public static final int color_picker = 0x7f0d0038;
    public static final int comment_popup = 0x7f0d0039;
    public static final int feedback_activity = 0x7f0d004b;
    public static final int web_view_list_item = 0x7f0d008b;
  }
  public static final class string {
    public static final int crash_dialog_message = 0x7f120051;
    public static final int crash_dialog_negative_button = 0x7f120052;
    public static final int crash_dialog_positive_button = 0x7f120053;
    public static final int crash_dialog_title = 0x7f120054;
    public static final int feedback_comment_cancel = 0x7f120072;
    public static final int feedback_comment_clear = 0x7f120073;
    public static final int feedback_comment_ok = 0x7f120074;
    public static final int feedback_comment_placeholder = 0x7f120075;
    public static final int feedback_comment_popup_title = 0x7f120076;
    public static final int feedback_delete_drawings_description = 0x7f120077;
    public static final int feedback_media_server_text = 0x7f120078;
    public static final int feedback_media_server_title = 0x7f120079;
    public static final int feedback_pick_color_description = 0x7f12007a;
    public static final int feedback_send_description = 0x7f12007b;
    public static final int feedback_sent_toast = 0x7f12007c;
    public static final int feedback_title = 0x7f12007d;
    public static final int feedback_undo_drawings_description = 0x7f12007e;
    public static final int feedback_write_comment_description = 0x7f12007f;
  }
  public static final class style {
    public static final int PopupAnimations = 0x7f130100;
    public static final int Theme_InvisibleActivity = 0x7f1301a3;
  }
  public static final class ViewIds {
    public static final int feedback_button_back = 0x7f0a00ad;
    public static final int feedback_button_bar = 0x7f0a00ae;
    public static final int feedback_button_cancel = 0x7f0a00af;
    public static final int feedback_button_clear = 0x7f0a00b0;
    public static final int feedback_button_color = 0x7f0a00b1;
    public static final int feedback_button_comment = 0x7f0a00b2;
    public static final int feedback_button_delete = 0x7f0a00b3;
    public static final int feedback_button_ok = 0x7f0a00b4;
    public static final int feedback_button_send = 0x7f0a00b5;
    public static final int feedback_button_undo = 0x7f0a00b6;
    public static final int feedback_comment_text = 0x7f0a00b7;
    public static final int feedback_top_bar = 0x7f0a00b8;
    public static final int screenshot_view = 0x7f0a0192;
    public static final int web_view = 0x7f0a0207;
  }
}
