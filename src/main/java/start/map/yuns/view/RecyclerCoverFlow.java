package start.map.yuns.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A cover flow: the item that a scroll settles on is centred and reported as selected.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private final CoverFlowLayoutManger manager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private CoverFlowLayoutManger.OnSelected listener;

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        manager = new CoverFlowLayoutManger(context);
        setLayoutManager(manager);
        snapHelper.attachToRecyclerView(this);
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelected listener) {
        this.listener = listener;
    }

    /**
     * Centres the item at pos (offset 0 from the manager's centring padding) and reports it.
     */
    public void selectPosition(int pos) {
        manager.scrollToPositionWithOffset(pos, 0);
        listener.onItemSelected(pos);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            listener.onItemSelected(getChildAdapterPosition(snapHelper.findSnapView(manager)));
        }
    }
}
