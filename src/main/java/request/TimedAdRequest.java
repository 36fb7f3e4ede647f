package request;

/**
 * Ad request with a wait window; -1 leaves an offset unset.
 */
public class TimedAdRequest extends AdRequest {

    private transient int startOffset = -1;

    private transient int endOffset = -1;

    public int getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }
}
