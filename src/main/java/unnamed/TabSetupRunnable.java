/*
 * Connects the main screen's TabLayout to its ViewPager when run.
 */
package unnamed;

/** Joins the main screen's tabs to its pager, which names them. */
public class TabSetupRunnable implements Runnable {
    private final MainActivityBinding binding;

    public TabSetupRunnable(MainActivityBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        // setupWithViewPager fills the tabs from the pager adapter's page titles; AppStartTest
        // expects "Templates" and "Stories".
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
