/*
 * Declares the Hilt entry point that the fragment component implements, so a TreasureBoxFragment
 * can receive its injected fields through inject.
 */
package app.treasurebox;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = TreasureBoxFragment.class)
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void inject(TreasureBoxFragment treasureBoxFragment);
}
