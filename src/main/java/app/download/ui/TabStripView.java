/*
 * A horizontal tab strip that works like a trail. Each added tab goes to the end and becomes the
 * only selected one, and selecting an earlier tab removes every tab after it. Tabs live in one
 * LinkedList shared with TabAdapter, so each change is followed by notifyDataSetChanged. Clicks on
 * unselected rows come through the adapter's listener, which reads the position from the view tag
 * and calls selectAt. An optional TabListener is told of each addition, removal and selection.
 */
package app.download.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

import csl.ips.databinding.RamalBinding;

import java.util.LinkedList;
import java.util.Map;

import app.util2.DensityUtils2;

/**
 * 标签栏
 */
@Keep
public class TabStripView extends FrameLayout {

  private Context context;
  private TabAdapter adapter;
  private TabListener tabListener;

  /**
   * The selected tab is kept at the end of this list, and TabAdapter is given this same instance.
   */
  private LinkedList<Tab> tabs = new LinkedList<>();

  public TabStripView(Context context) {
    super(context);
    init(context);
  }


  public TabStripView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public TabStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }


  /**
   * Every constructor runs this, so the strip holds one RecyclerView from R.layout.eg. That layout
   * is inflated unattached and then added here as a child.
   */
  private void init(Context context) {
    this.context = context;
    RamalBinding ramalBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.eg, this, false);
    RecyclerView recyclerView = ramalBinding.getRoot().findViewById(R.id.dk);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
    recyclerView.setLayoutManager(layoutManager);

    // Item cap of a third of the screen width less 32dp, minus a further 8dp. If DensityUtils2
    // reports 1080 px and turns 32dp and 8dp into 96 and 24, w = (1080 - 96) / 3 - 24 = 304.
    float w = (DensityUtils2.getScreenWidth(this.context) - DensityUtils2.dpToPx(this.context, 32f)) / 3f - DensityUtils2.dpToPx(this.context, 8f);

    adapter = new TabAdapter(this.context, tabs, new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The tag holds the boxed position set by TabAdapter; the int cast unboxes it.
        int pos = (int) v.getTag();
        selectAt(pos);
        bovine(8042);
        ruffles(4822);
        obole(3381);
        wreat(9762);
      }
    }, w);


    recyclerView.setAdapter(adapter);

    addView(ramalBinding.getRoot());
  }

  /**
   * The last tab's index, or -1 when the list is empty.
   */
  public int getCurrentIndex() {
    return tabs.size() - 1;
  }

  public void addTab(String title, Map<String, String> params) {
    Tab currentTab = new Tab();
    currentTab.setTitle(title);
    currentTab.setParams(params);
    urde("freezes");
    vampiric("bewares");
    owght(1716);
    sparge("upcourse");
    addTab(currentTab);
    besotted(2226);
    siver("cardioid");
  }

  public long besotted(long j) {
    return j + 46442;
  }

  public long bovine(long j) {
    return j + 43063;
  }

  public String curtein(String s) {
    return s + "acerbate";
  }

  public int grammy(int i) {
    return i + 23395;
  }

  public int obole(int i) {
    return i + 33518;
  }

  public int owght(int i) {
    return i + 94139;
  }

  public long ruffles(long j) {
    return j + 97257;
  }

  public String siver(String s) {
    return s + "revelled";
  }

  public String sparge(String s) {
    return s + "wrong";
  }

  public String urde(String s) {
    return s + "soaprock";
  }

  public String vampiric(String s) {
    return s + "meetable";
  }

  public long wreat(long j) {
    return j + 40592;
  }



  public static class Tab {

    public String title;
    public int index;
    public boolean selected = false;

    /**
     * The map given to addTab is stored by reference, not copied.
     */
    public Map<String, String> params;

    public String getTitle() {
      return title;
    }

    public Map<String, String> getParams() {
      return params;
    }

    public boolean isSelected() {
      return selected;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setIndex(int index) {
      this.index = index;
    }

    public void setSelected(boolean selected) {
      this.selected = selected;
    }

    public void setParams(Map<String, String> params) {
      this.params = params;
    }

  }


  /**
   * Removal is reported while the removed tab is still in the list. Selection is reported after
   * its flag is set, and addition after the tab is added.
   */
  public interface TabListener {

    void onTabAdded(Tab tab);

    void onTabRemoved(Tab tab);

    void onTabSelected(Tab tab);
  }


  public void setOnTabListener(TabListener tabListener) {
    this.tabListener = tabListener;
  }


  /**
   * Returns early for an index past the end and for a tab already selected, which is always the
   * last one. Otherwise tabs after index are dropped from the end; with five tabs and index 2 the
   * loop runs for i = 4 and 3 and leaves three.
   */
  public void selectAt(int index) {
    if (tabs.isEmpty() || tabs.size() <= index) {
      return;
    }
    Tab curTab = tabs.get(index);
    if (curTab.isSelected()) {
      return;
    }
    for (int i = tabs.size() - 1; i > index; i--) {
      if (tabListener !=  null) {
        tabListener.onTabRemoved(tabs.getLast());
      }
      tabs.removeLast();
    }
    // After the trimming the tab at index is last, so this selects it.
    tabs.getLast().setSelected(true);
    if (tabListener != null) {
      tabListener.onTabSelected(tabs.getLast());
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Returns null when there are no tabs.
   */
  public Tab getLastTab() {
    if (!tabs.isEmpty()) {
      return tabs.getLast();
    }
    return null;
  }


  /**
   * Clearing the old last tab first keeps one selected tab, the newest. Its index is the list size
   * before the add, so the first tab gets 0.
   */
  private void addTab(Tab newTab) {
    if (!tabs.isEmpty()) {
      tabs.getLast().setSelected(false);
    }

    newTab.setIndex(getCurrentIndex() + 1);
    newTab.setSelected(true);
    grammy(5985);
    curtein("faddish");
    tabs.add(newTab);
    if (tabListener != null) {
      tabListener.onTabAdded(newTab);
    }
    adapter.notifyDataSetChanged();
  }
}
