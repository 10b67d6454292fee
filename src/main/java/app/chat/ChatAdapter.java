/*
 * Shows chat messages in a RecyclerView with two row types: role 0 messages become question rows
 * and role 1 messages become answer rows. The current list belongs to an AsyncListDiffer, so
 * submitList computes the diff asynchronously and runs the caller's callback once the new list has
 * been committed. Both row types copy their text to the clipboard and show a toast. Answer rows
 * also read their text aloud through the shared synthesizer. speakingId records which message id
 * is playing; the speech callbacks set it on begin or resume and clear it to 0 on pause or
 * completion, and a tap compares against it to decide between stop and start.
 */
package app.chat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.obmeria.znzl.R;
import com.obmeria.znzl.databinding.ItemChatContentAnswerBinding;
import com.obmeria.znzl.databinding.ItemChatContentQuestionBinding;

import java.util.List;
import java.util.Objects;

import clipboard.ClipboardUtils;

import message.MessageEntry;

import speech.SynthesizerProvider;
import speech.SpeechCallback;

import utils.NumberUtils;
import util.ToastUtils;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    /**
     * Only the difference between the two type values matters; onCreateViewHolder maps each back
     * to its binding.
     */
    public static final int VIEW_TYPE_QUESTION = 23;
    public static final int VIEW_TYPE_ANSWER = 499;
    /**
     * Every position lookup reads differ.getCurrentList(), so binding always follows the last
     * committed list and never one still being diffed.
     */
    public final AsyncListDiffer<MessageEntry> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<MessageEntry>() {
        @Override
        public boolean areItemsTheSame(@NonNull MessageEntry oldItem, @NonNull MessageEntry newItem) {
            // Identity is a shortcut; otherwise two entries match only if they share a class and
            // an id.
            if (oldItem == newItem) {
                return true;
            }

            // 同类型且 ID 相同（假设 id 是唯一的）
            return oldItem.getClass() == newItem.getClass() && oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull MessageEntry oldItem, @NonNull MessageEntry newItem) {
            // Only the text is compared, so an entry whose text changes under the same id is
            // rebound in place rather than removed and re-added.
            return Objects.equals(oldItem.getText(), newItem.getText());
        }
    });
    // 正在播放语音的消息 ID，0 表示没有
    public long speakingId;

    @Override
    public long getItemId(int position) {
        // Backs the stable ids that ChatFragment turns on, so message ids must be unique in the
        // list.
        return differ.getCurrentList().get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        final MessageEntry item = differ.getCurrentList().get(position);
        // Role 0 maps to a question and role 1 to an answer; any other role throws during layout.
        if (item.getRole() == 0) {
            return VIEW_TYPE_QUESTION;
        } else if (item.getRole() == 1) {
            return VIEW_TYPE_ANSWER;
        } else {
            throw new IllegalStateException("Unknown type: " + item.getClass().getSimpleName());
        }
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_QUESTION) {
            return new QuestionViewHolder(ItemChatContentQuestionBinding.inflate(inflater, parent, false));
        } else if (viewType == VIEW_TYPE_ANSWER) {
            return new AnswerViewHolder(ItemChatContentAnswerBinding.inflate(inflater, parent, false));
        } else {
            // Reached only when a type is returned that has no matching binding here.
            throw new IllegalArgumentException("Unknown viewType: "+ viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        final MessageEntry item = differ.getCurrentList().get(position);

        // Chooses the bind path by the holder's runtime class, which follows from the view type it
        // was created for.
        if (holder instanceof QuestionViewHolder) {
            QuestionViewHolder.bind((QuestionViewHolder) holder, item);
        } else if (holder instanceof AnswerViewHolder) {
            AnswerViewHolder.bind((AnswerViewHolder) holder, item);
        }
    }

    public void submitList(List<MessageEntry> list, Runnable commitCallback) {
        // The callback runs after the new list is committed, so getItemCount already counts it;
        // ChatFragment uses this to scroll.
        differ.submitList(list, commitCallback);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public abstract static class ChatViewHolder extends RecyclerView.ViewHolder {
        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 用户消息：只有复制按钮
     */
    public class QuestionViewHolder extends ChatViewHolder {
        public final ItemChatContentQuestionBinding binding;

        public QuestionViewHolder(ItemChatContentQuestionBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // The listener is set once per holder and reads the binding's text at click time, so a
            // recycled holder copies whatever was bound last.
            binding.setOnCopyClickListener(v -> onCopyClick(binding, v));
        }

        public static void bind(QuestionViewHolder viewHolder, MessageEntry item) {
            viewHolder.bindContent(item);
        }

        private void onCopyClick(ItemChatContentQuestionBinding binding, View v) {
            copyText(binding.getText());
        }

        public final void bindContent(MessageEntry item) {
            binding.setText(item.getText());
        }
    }

    /**
     * 机器消息：有复制和语音播放两个按钮
     */
    public class AnswerViewHolder extends ChatViewHolder {
        public final ItemChatContentAnswerBinding binding;

        public AnswerViewHolder(ItemChatContentAnswerBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            binding.setOnCopyClickListener(v -> onCopyClick(binding, v));
            // Like copy, the voice listener reads the current text and itemId from the binding
            // when it is tapped.
            binding.setOnVoiceClickListener(v -> onSpeakClick(binding, v));
        }

        public static void bind(AnswerViewHolder viewHolder, MessageEntry item) {
            viewHolder.bindContent(item);
        }

        private void onCopyClick(ItemChatContentAnswerBinding binding, View v) {
            copyText(binding.getText());
        }

        private void onSpeakClick(ItemChatContentAnswerBinding binding, View v) {
            final String text = binding.getText();
            // A null or empty text never reaches the synthesizer.
            if (TextUtils.isEmpty(text)) {
                return;
            }

            final SpeechSynthesizer synthesizer = SynthesizerProvider.getSynthesizer();
            // The itemId holds the message id set in bindContent. Tapping the message that is
            // playing stops it, and any other tap starts speaking this message's text.
            if (speakingId == NumberUtils.toLong(binding.getItemId()) && synthesizer.isSpeaking()) {
                // 被点击的对象正在播放语音，则停止播放
                synthesizer.stopSpeaking();
            } else {
                // Example: a tap on message 42 starts speech, and onSpeakBegin sets speakingId to
                // 42. A second tap while it is still speaking matches 42 and stops it. A pause or
                // completion sets speakingId back to 0, so the next tap starts speech again.
                synthesizer.startSpeaking(text, new SpeechCallback() {
                    @Override
                    public void onSpeakBegin() {
                        super.onSpeakBegin();
                        setSpeakingId(NumberUtils.toLong(binding.getItemId()));
                    }

                    @Override
                    public void onSpeakPaused() {
                        super.onSpeakPaused();
                        setSpeakingId(0);
                    }

                    @Override
                    public void onSpeakResumed() {
                        super.onSpeakResumed();
                        setSpeakingId(NumberUtils.toLong(binding.getItemId()));
                    }

                    @Override
                    public void onCompleted(SpeechError speechError) {
                        super.onCompleted(speechError);
                        setSpeakingId(0);
                    }
                });

            }
        }

        public final void bindContent(MessageEntry item) {
            binding.setText(item.getText());
            // The id is stored as the itemId so that onSpeakClick can compare it with
            // speakingId.
            binding.setItemId(item.getId());
        }
    }

    /**
     * Only the speech callbacks write speakingId, and they do it through this method.
     */
    private long setSpeakingId(long id) {
        speakingId = id;
        return id;
    }

    private void copyText(String text) {
        copyToClipboard(text);
    }

    public final void copyToClipboard(String text) {
        // Copies under the clip label "chat", then confirms with a short toast.
        ClipboardUtils.copy("chat", text);
        ToastUtils.show(R.string.chat_copy_success, Toast.LENGTH_SHORT);
    }
}
