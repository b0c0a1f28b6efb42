package app.launcher.main;

import com.mastercraft.building.exploration.rus.R;

public final class ViewIds
{
    public static final int top_view = R.id.top_view;
    public static final int loading_text = R.id.loading_text;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_text = R.id.progress_text;
}
