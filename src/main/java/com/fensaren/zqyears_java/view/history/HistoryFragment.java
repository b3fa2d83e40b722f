/*
 * Shows the stored image records as a list grouped by their time value, newest first. getListData
 * reads every row from the green-DAO user table and builds an ordered list of distinct times and a
 * map from each time to its rows. It hands both to ZQHistoryAdapter, which nests a grid for each
 * time. The list is rebuilt in initView, in onResume, after a delete inside the dialog callback,
 * and when certain EventBus events arrive. A long press on an image passes up through both
 * adapters to deleteGreendao, which looks the row up by id and opens the delete dialog.
 */
package com.fensaren.zqyears_java.view.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseFragment;
import com.fensaren.zqyears_java.eventbus.AppEvent;
import com.fensaren.zqyears_java.eventbus.ProcessImageEvent;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.greendao.util.DaoUtilsStore;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.interfaces.history.HistoryConstract;
import com.fensaren.zqyears_java.persenter.history.HistoryPersenter;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.view.widget.DeleteTipsView;
import com.fensaren.zqyears_java.view.widget.dialog.DialogUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends BaseFragment {
    private final static String TAG = "HistoryFragment";


    @BindView(R.id.fragment_history_layout)
    RelativeLayout maxLayout; //全局视图

    @BindView(R.id.activity_history_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.history_no_list)
    ImageView noList;@BindView(R.id.history_no_list_text)
    TextView noListText;

    @BindView(R.id.ivHelp)
    ImageView ivHelp;

    /**
     * Raw query result from the last getListData call, replaced on every reload.
     */
    private List<User> list; //获取到的数据列表
    /**
     * Distinct time values in the order they first appear in the query, so newest first; each
     * entry becomes one outer row.
     */
    private ArrayList<String> dateList; //时间
    /**
     * Maps each time value to the records that share it; its keys match dateList exactly.
     */
    private HashMap<String, List> users; //数据
    private ZQHistoryAdapter zqHistoryAdapter;
    /**
     * Record picked by the last deleteGreendao lookup; the dialog callback deletes whatever this
     * holds when it runs.
     */
    private User user;

    @BindView(R.id.history_toolbar)
    RelativeLayout toolbar;

    public HistoryFragment() {

    }


    @Override
    protected void initData() {

    }

    @Override
    public void showErrMsg(String err) {

    }

    @Override
    protected void initView(View view) {
        UIUtils.addTopMargin(mContext,toolbar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        zqHistoryAdapter = new ZQHistoryAdapter(getActivity());
        recyclerView.setAdapter(zqHistoryAdapter);

        //影响界面的事件更新，需要注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        getListData();

        // Long presses on a grid image arrive here with the record's _id, passed up through
        // HistoryImageAdapter and ZQHistoryAdapter.
        zqHistoryAdapter.setOnLongItemClickList(id -> deleteGreendao(id));
    }

    @OnClick({R.id.ivHelp})
    public void OnClick(View view) {
        // Ignores the tap when DeviceIdUtil.isFastClick reports true.
        if (DeviceIdUtil.isFastClick()) {return;}
        int id = view.getId();
        if (id == R.id.ivHelp) {
            showDeleteTips();
        }
    }
    private void showDeleteTips() {
        new XPopup.Builder(mContext).isDestroyOnDismiss(true).atView(ivHelp).isViewMode(true)
                .asCustom(new DeleteTipsView(mContext)).show();
    }

    /**
     * 删除的业务逻辑处理
     */
    private void deleteGreendao(long _id) {
        // The id goes in as a bound argument, and the loop leaves the last returned row in user.
        for (User u : DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(_id)})) {
            user = u; //查出是否有结果集，转换为User对象
        }

        // The delete and the reload run only inside the callback handed to
        // DialogUtil.showDeleteDialog, together with the record's path.
        DialogUtil.showDeleteDialog(getActivity(), maxLayout,user.getPath(), () -> {
            DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
            getListData();
        });
    }

    /**
     * 获取历史数据，并且处理日期与数据之间的关系。完成对应的数据支持
     */
    public void getListData() {
        // Sorting by time and then by _id, both descending, sets the order that dateList and every
        // group inherit.
        list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc, _id desc", null);
        dateList = new ArrayList<>();
        users = new HashMap<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                User tempUser = list.get(i);
                // Example: times T2, T2, T1 in query order give dateList [T2, T1] and users {T2:
                // [first, second], T1: [third]}.
                if (!dateList.contains(tempUser.getTime())) { //时间队列按照排序来
                    dateList.add(tempUser.getTime());
                }
                List tempList = users.get(tempUser.getTime());
                if (tempList != null) {
                    tempList.add(tempUser);
                } else {
                    tempList = new ArrayList<User>();
                    tempList.add(tempUser);
                    users.put(tempUser.getTime(), tempList);
                }
            }

            // The empty-state image and text show only when the query returns no rows.
            noList.setVisibility(View.GONE);
            noListText.setVisibility(View.GONE);

        }else {
            noList.setVisibility(View.VISIBLE);
            noListText.setVisibility(View.VISIBLE);
        }
        // Both setters call notifyDataSetChanged, and the adapter uses the dateList entries as
        // keys into users.
        zqHistoryAdapter.setList(dateList);
        zqHistoryAdapter.setUserList(users);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) { //事件通知
        if (o instanceof AppEvent) {
            // Only code 102 triggers a reload; any other AppEvent code is ignored here.
            if (((AppEvent) o).getCode() == 102) { //<----- 刷新历史界面
                getListData();
            }

        } else if (o instanceof ProcessImageEvent) {
            ProcessImageEvent _env = (ProcessImageEvent) o;
            // ProcessImageEvent codes 1001 and 1002 both reload, so changes reported through these
            // events show without leaving the screen.
            if (_env.getCode() == 1001 || _env.getCode() == 1002) {
                getListData();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up rows written while the fragment was paused.
        getListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus holds no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected IPresenter<HistoryConstract.HistoryView> createPresenter() {
        return new HistoryPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_history;
    }
}
