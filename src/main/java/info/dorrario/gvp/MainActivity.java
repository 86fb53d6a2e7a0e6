/*
 * Shows each main screen as a fresh QuickSearch or ShipmentSearch fragment in frame_container
 * through displayView. The drawer list, the two menu actions and the first start all call
 * displayView, so every switch also checks the drawer row and closes the drawer. Other screens
 * call ShowDrawerIndicator and ShowBottomActionBar to change what home does and whether the two
 * search actions show.
 */
package info.dorrario.gvp;

import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Hosts every screen in frame_container. The drawer and the bottom action bar open Quick Search
 * and Shipment Search.
 */
public class MainActivity extends FragmentActivity {

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	/**
	 * Read in onPrepareOptionsMenu; it starts true so the first menu build shows both search
	 * actions.
	 */
	private boolean mShowBottomActionBar = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		mDrawerList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.nav_drawer_items)));
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				displayView(position);
			}
		});

		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer,
				R.string.app_name, R.string.app_name);
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		// On recreation the FragmentManager brings back the shown fragment itself, so calling
		// displayView(0) here would replace the restored screen.
		if (savedInstanceState == null) {
			displayView(0);
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after the state is restored, so the indicator matches a drawer that came back open
		// or closed.
		mDrawerToggle.syncState();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		menu.findItem(R.id.action_quicksearch).setVisible(mShowBottomActionBar);
		menu.findItem(R.id.action_advsearch).setVisible(mShowBottomActionBar);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// With the indicator on, home opens the drawer; otherwise it goes back one screen.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		switch (item.getItemId()) {
		case android.R.id.home:
			getSupportFragmentManager().popBackStack();
			return true;
		case R.id.action_quicksearch:
			displayView(0);
			return true;
		case R.id.action_advsearch:
			displayView(1);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Shows Quick Search (0) or Shipment Search (1) in frame_container and closes the drawer.
	 */
	private void displayView(int position) {
		// Any position other than 0 gives Shipment Search, so a third drawer entry would also open
		// it.
		Fragment fragment = position == 0 ? new QuickSearch() : new ShipmentSearch();
		// The switch is not added to the back stack, so home's popBackStack cannot return to the
		// previous search screen.
		getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
		mDrawerList.setItemChecked(position, true);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	public void ShowDrawerIndicator(boolean show) {
		mDrawerToggle.setDrawerIndicatorEnabled(show);
	}

	/**
	 * The bottom action bar is the split action bar, which carries menu main's two actions.
	 */
	public void ShowBottomActionBar(boolean show) {
		mShowBottomActionBar = show;
		// Makes the framework call onPrepareOptionsMenu again, which applies the new flag.
		invalidateOptionsMenu();
	}
}
