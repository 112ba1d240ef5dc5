package com.renvaza.editor;

public final class R {

	private R() {
	}
	public static final class id {
		public static final int action_blockquote = 2131230821;
		public static final int action_strikethrough = 2131230831;
		public static final int action_subscript = 2131230832;
		public static final int action_superscript = 2131230833;
		public static final int button_align_center = 2131230872;
		public static final int button_align_left = 2131230873;
		public static final int button_align_right = 2131230874;
		public static final int button_bold = 2131230875;
		public static final int button_font = 2131230876;
		public static final int button_h = 2131230877;
		public static final int button_h1 = 2131230878;
		public static final int button_h2 = 2131230879;
		public static final int button_h3 = 2131230880;
		public static final int button_h4 = 2131230881;
		public static final int button_h5 = 2131230882;
		public static final int button_h6 = 2131230883;
		public static final int button_image = 2131230884;
		public static final int button_indent = 2131230885;
		public static final int button_italic = 2131230886;
		public static final int button_list_ol = 2131230887;
		public static final int button_list_ul = 2131230888;
		public static final int button_outdent = 2131230889;
		public static final int button_redo = 2131230890;
		public static final int button_text_color = 2131230891;
		public static final int button_underline = 2131230892;
		public static final int button_undo = 2131230893;
		public static final int cpv_main_color = 2131230939;
		public static final int horizontal = 2131231033;
		public static final int hsr_view_id = 2131231038;
		public static final int layout_editor_button_group = 2131231062;
		public static final int layout_panel_text_color = 2131231063;
		public static final int ll_menu_panel = 2131231072;
		public static final int re_main_editor = 2131231214;
		public static final int re_main_editor_preview = 2131231215;
		public static final int scroll_panel_font = 2131231242;
		public static final int scroll_panel_h = 2131231243;
		public static final int tv_main_preview = 2131231369;
		public static final int vertical = 2131231387;
		private id() {
		}
	}

	public static final class layout {
		public static final int activity_show_diarys = 2131427375;
		public static final int layout_rich_editor = 2131427418;
		private layout() {
		}
	}

	public static final class mipmap {
		public static final int icon_editor_align_center = 2131558428;
		public static final int icon_editor_align_center_ = 2131558429;
		public static final int icon_editor_align_left = 2131558430;
		public static final int icon_editor_align_left_ = 2131558431;
		public static final int icon_editor_align_right = 2131558432;
		public static final int icon_editor_align_right_ = 2131558433;
		public static final int icon_editor_blockquote = 2131558434;
		public static final int icon_editor_blockquote_ = 2131558435;
		public static final int icon_editor_bold = 2131558436;
		public static final int icon_editor_bold_ = 2131558437;
		public static final int icon_editor_font = 2131558438;
		public static final int icon_editor_font_ = 2131558439;
		public static final int icon_editor_h = 2131558440;
		public static final int icon_editor_h1 = 2131558441;
		public static final int icon_editor_h1_ = 2131558442;
		public static final int icon_editor_h2 = 2131558443;
		public static final int icon_editor_h2_ = 2131558444;
		public static final int icon_editor_h3 = 2131558445;
		public static final int icon_editor_h3_ = 2131558446;
		public static final int icon_editor_h4 = 2131558447;
		public static final int icon_editor_h4_ = 2131558448;
		public static final int icon_editor_h5 = 2131558449;
		public static final int icon_editor_h5_ = 2131558450;
		public static final int icon_editor_h6 = 2131558451;
		public static final int icon_editor_h6_ = 2131558452;
		public static final int icon_editor_h_ = 2131558453;
		public static final int icon_editor_indent = 2131558454;
		public static final int icon_editor_indent_ = 2131558455;
		public static final int icon_editor_lean = 2131558456;
		public static final int icon_editor_lean_ = 2131558457;
		public static final int icon_editor_list_ol = 2131558458;
		public static final int icon_editor_list_ol_ = 2131558459;
		public static final int icon_editor_list_ul = 2131558460;
		public static final int icon_editor_list_ul_ = 2131558461;
		public static final int icon_editor_outdent = 2131558462;
		public static final int icon_editor_outdent_ = 2131558463;
		public static final int icon_editor_photo = 2131558464;
		public static final int icon_editor_redo = 2131558465;
		public static final int icon_editor_strikethrough = 2131558466;
		public static final int icon_editor_strikethrough_ = 2131558467;
		public static final int icon_editor_subscript = 2131558468;
		public static final int icon_editor_subscript_ = 2131558469;
		public static final int icon_editor_superscript = 2131558470;
		public static final int icon_editor_superscript_ = 2131558471;
		public static final int icon_editor_underline = 2131558472;
		public static final int icon_editor_underline_ = 2131558473;
		public static final int icon_editor_undo = 2131558474;
		public static final int image_weibo_home_2 = 2131558475;
		private mipmap() {
		}
	}

	public static final class string {
		public static final int preview = 2131689609;
		private string() {
		}
	}

	public static final class style {
		public static final int EditorIcon = 2131755250;
		private style() {
		}
	}

	public static final class styleable {
		public static final int[] ColorPickerView = { 2130903525, 2130903529, 2130903780 };
		public static final int ColorPickerView_indicatorColor = 0;
		public static final int ColorPickerView_indicatorEnable = 1;
		public static final int ColorPickerView_orientation = 2;
		private styleable() {
		}
	}

	public static final class attr {
		public static final int indicatorColor = 2130903525;
		public static final int indicatorEnable = 2130903529;
		public static final int orientation = 2130903780;
		private attr() {
		}
	}

	public static final class dimen {
		public static final int menu_panel_height = 2131099864;
		private dimen() {
		}
	}

	public static final class color {
		public static final int colorPrimary = 2131034180;
		public static final int colorPrimaryDark = 2131034181;
		public static final int editor_button_enabled = 2131034230;
		private color() {
		}
	}

}
