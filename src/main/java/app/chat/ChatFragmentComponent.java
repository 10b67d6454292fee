/*
 * Entry point in the fragment component that lets BaseChatFragment.injectIfNeeded fill a
 * ChatFragment's injected members.
 */
package app.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChatFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ChatFragmentComponent {
    void inject(ChatFragment chatFragment);
}
