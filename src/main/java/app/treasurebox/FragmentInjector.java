package app.treasurebox;

import u1f39.u1427_2;

import ufeaa.u2bd_2;

@u2bd_2
@ufe71.u2cf_2(topLevelClass = TreasureBoxFragment.class)
@u1427_2(u1fd9.u1fbe_2.class)
public interface FragmentInjector {
    /**
     * Fills the fields of TreasureBoxFragment. It is called once, from HiltFragment.inject().
     */
    void inject(TreasureBoxFragment bean);
}
