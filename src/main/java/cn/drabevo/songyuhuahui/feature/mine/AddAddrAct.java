/*
 * Form for adding a shipping address or editing an existing one. If the launching intent carries
 * an AddressList.ListBean under "info", the fields are filled from it and saving calls
 * addressUpdate with its id; otherwise saving calls addAddress with the id from SP. Province, city
 * and area come from a three-level picker built in initCity from App.getDistrictDB, and its
 * selection listener writes them into fields that saveAddress later sends. Both save paths post
 * Event.ADD_ADDR_SUC on RxBus and close the screen on success.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.AddressList;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.common.App;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.ChooseUtil;
import cn.drabevo.songyuhuahui.widget.RxBus;

import com.bigkoo.pickerview.OptionsPickerView;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 添加收货地址
 */
public class AddAddrAct extends BaseActivity {
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edit_detail_add)
    EditText editDetailAdd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.switch_default)
    Switch switchDefault;

    /**
     * saveAddress sends these names, not the tvAddress text; the text is only checked for
     * emptiness. They are set either from info in edit mode or by the picker.
     */
    private String province, area, city;
    private String provinceCode, areaCode, cityCode;
    /**
     * Non-null means edit mode; saveAddress uses it to choose between update and add.
     */
    private AddressList.ListBean info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_addr);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initEvent();
    }

    /**
     * 运行逻辑
     */
    private void initEvent() {
       // Returns null when the screen is opened without an "info" extra, which leaves the form
       // empty for a new address.
       info= (AddressList.ListBean) getIntent().getSerializableExtra("info");
        if(info!=null){
            editDetailAdd.setText(info.getAddr_detail());
            editPhone.setText(info.getAddr_phone());
            editName.setText(info.getAddr_name());
            // Uses the same comma-joined format the picker writes, so an edited address looks the
            // same as a newly picked one.
            tvAddress.setText(info.getAddr_province()+","+info.getAddr_city()+","+info.getAddr_area());
            province=info.getAddr_province();
            city=info.getAddr_city();
            area=info.getAddr_area();
        }
        // Built after prefilling and before any click can occur, because onClick shows pvOptions
        // directly.
        initCity();
    }

    /**
     * 点击显示省市区
     */
    private OptionsPickerView pvOptions;


    @OnClick({R.id.tv_save, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                saveAddress();
                break;
            case R.id.tv_address:
                hideSoft(tvAddress);
                pvOptions.show();
                break;
        }
    }

    /**
     * 保存地址
     */
    private void saveAddress() {
        String detailAddr = editDetailAdd.getText().toString().trim();
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String address = tvAddress.getText().toString().trim();

        // Checks run in this order and only the first empty field is reported; nothing is sent
        // until all four are filled.
        if (TextUtils.isEmpty(name))
            showToast("请输入收货人姓名");
        else if (TextUtils.isEmpty(phone))
            showToast("请输入收货人手机号");
        else if (TextUtils.isEmpty(address))
            showToast("请选择省市区");
        else if (TextUtils.isEmpty(detailAddr))
            showToast("请输入详细地址");
        else {
            setLoading(true);
            // Edit mode keeps the record id from info; add mode ties the new address to the user
            // id stored in SP.
            if(info!=null){
                addSub().add(ApiFactory
                        .create()
                        .addressUpdate(info.getId(),name,phone,province,city,area,detailAddr)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyObserver<String>(this) {
                            @Override
                            public void next(String s) {
                                showToast("修改成功");
                                // Both branches post the same event, so a listener cannot tell an
                                // update from an addition.
                                RxBus.get().send(new Event(Event.ADD_ADDR_SUC));
                                finish();
                            }
                        }));
            }else{
                addSub().add(ApiFactory
                        .create()
                        .addAddress(SP.getId(this), name, phone, province, city, area, detailAddr)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyObserver<String>(this) {
                            @Override
                            public void next(String s) {
                                showToast("添加成功");
                                RxBus.get().send(new Event(Event.ADD_ADDR_SUC));
                                finish();
                            }
                        }));
            }
        }
    }

    /**
     * 地址的选择
     */
    private void initCity() {
        // The picker gets three parallel lists: provinces, cities per province, and areas per
        // province and city. The selected indices chain through them, so options2 is only valid
        // inside options1, and options3 only inside both.
        pvOptions = ChooseUtil.initCityPickView(this, App.getDistrictDB().getOptions1Items(), App.getDistrictDB().getOptions2Items(), App.getDistrictDB().getOptions3Items(),
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        province = App.getDistrictDB().getOptions1Items().get(options1).getFullName();
                        city = App.getDistrictDB().getOptions2Items().get(options1).get(options2).getFullName();
                        // Reset on every selection so that an area from an earlier choice doesn't
                        // stick to a city that has none.
                        area = "";
                        provinceCode = App.getDistrictDB().getOptions1Items().get(options1).getId();
                        cityCode = App.getDistrictDB().getOptions2Items().get(options1).get(options2).getId();
                        // If the chosen city has no areas, options3 is ignored, area stays "", and
                        // areaCode keeps whatever it held before.
                        if (App.getDistrictDB().getOptions3Items().get(options1).get(options2).size() > 0) {
                            area = App.getDistrictDB().getOptions3Items().get(options1).get(options2).get(options3).getFullName();
                            areaCode = App.getDistrictDB().getOptions3Items().get(options1).get(options2).get(options3).getId();
                        }

                        // For example, province P with city C and no areas shows "P,C"; with area
                        // A it shows "P,C,A".
                        if (area.isEmpty())
                            tvAddress.setText(province + "," + city);
                        else
                            tvAddress.setText(province + "," + city + "," + area);
                    }
                });
    }



}
