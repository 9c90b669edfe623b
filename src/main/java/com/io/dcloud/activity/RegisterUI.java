/*
 * Runs account registration as pages in a ViewAnimator. Page 0 collects account, name, phone, SMS
 * code and password; page 1 picks a platform identity and an industry; page 2 lists entries of
 * dictionary "03" for choosing an industry and then a position. The SMS code is generated on the
 * device into the static verifyCode and handed to LoginManager2 to send. Send results and
 * countdown ticks come back as messages to handleMessage, using the codes registered in onCreate.
 * The final step either registers a new account or, when opened from SNS (starting on page 1),
 * updates the current session user.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.api.pluginv2.common.YtxMessageManager;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.user.LoginManager;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.DictChildrenAdapter;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.dialog.RealNameTipsDialog;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.LoginManager2;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.DensityUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class RegisterUI extends BaseActivity implements AdapterView.OnItemClickListener {

	
	/**
	 * The last SMS code generated, or -1 when none is pending. Because it is static it is shared
	 * by every instance. validateInput compares the typed code against it and resets it to -1 once
	 * the countdown has expired.
	 */
	public static int			verifyCode	= -1;

	@ViewInject(R.id.view_animator)
	private ViewAnimator		viewAnimator;

	@ViewInject(R.id.common_header_left_icon_btn)
	private View				backButton;

	@ViewInject(R.id.header_login)
	private View				loginLink;

	@ViewInject(R.id.account)
	private EditText			accountInput;

	@ViewInject(R.id.user_name)
	private EditText			userNameInput;

	@ViewInject(R.id.phone_num)
	private EditText			phoneInput;

	@ViewInject(R.id.verify_code)
	private EditText			verifyCodeInput;

	@ViewInject(R.id.request_verify_code)
	private TextView			requestVerifyCodeButton;

	@ViewInject(R.id.password)
	EditText					passwordInput;

	@ViewInject(R.id.enterprise)
	private RelativeLayout		enterpriseLayout;

	@ViewInject(R.id.expert)
	private RelativeLayout		expertLayout;

	@ViewInject(R.id.service_company)
	private RelativeLayout		serviceCompanyLayout;

	@ViewInject(R.id.individual)
	private RelativeLayout		individualLayout;

	@ViewInject(R.id.select_industry)
	private TextView			selectIndustryView;

	@ViewInject(R.id.identity_selected)
	private TextView			identitySelectedView;

	@ViewInject(R.id.list_view)
	private ListView listView;
	
	@ViewInject(R.id.tvHints)
	private TextView hintView;

	@ViewInject(R.id.agreement)
	private TextView			agreementView;

	/**
	 * Time of the previous back-key press, used by onKeyDown to require a second press within 2000
	 * ms.
	 */
	private long				lastBackPressTime;

	/**
	 * When true, the account page is skipped and submitting updates the logged-in user instead of
	 * creating one.
	 */
	private boolean				fromSNS;

	// message codes this screen listens for
	private int[]				handledMessageCodes	= { 101006, 101001, 100001, 101003, 101007 };
	
	/**
	 * The tag of the tapped identity layout ("01" to "04", see setIdentityTags); null until one is
	 * tapped.
	 */
	String identityType = null;
	/**
	 * subCode and parentCode are filled in by the select_next branch just before they are sent.
	 */
	String subCode;
	String parentCode;
	/**
	 * Entries of dictionary "03" whose pid is empty, i.e. the top-level industries shown first on
	 * page 2.
	 */
	List<DictItemModel> rootItems;
	private DictChildrenAdapter itemAdapter;
	private String parentName;
	private int selectedIndex;
	/**
	 * For identities "02" and "03" this is a top-level industry; for the others it is a child
	 * position entry.
	 */
	private DictItemModel selectedItem;

	// ==========================================================================
	// Public methods
	// ==========================================================================

	public static void launch(Context context) {
		Intent intent = new Intent(context, RegisterUI.class);
		context.startActivity(intent);
	}

	/**
	 * Sets the extra read by readFromSNSExtra; plain launch leaves it absent, which reads as
	 * false.
	 */
	public static void launchFromSNS(Context context, boolean fromSNS) {
		Intent intent = new Intent(context, RegisterUI.class);
		intent.putExtra("fromSNS", fromSNS);
		context.startActivity(intent);
	}

	// ==========================================================================
	// Ovrriden Activity methods
	// ==========================================================================
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Hides the soft keyboard on any touch-down that reaches the activity itself, i.e. one not
		// consumed by a child view.
		if ( event.getAction() == MotionEvent.ACTION_DOWN ) {
			// 获得InputMethodManager的实例
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if ( getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null ) {
				// 如果焦点不为空，则关闭软键盘
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.onTouchEvent(event);
	}

	private void readFromSNSExtra() {
		fromSNS = getIntent().getBooleanExtra("fromSNS", false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		ViewUtils.inject(this);

		// Must run before the header setup below, which branches on fromSNS.
		readFromSNSExtra();
		setSoftInputHideEnabled(true);

		if ( !fromSNS ) {
			initHeaderBar(HeaderMode.NONE, HeaderMode.TEXT, HeaderMode.TEXT);
			getHeaderBar().getTitleView().setText("账号注册");
			getHeaderBar().getRightTextView().setText("登录");
			getHeaderBar().getRightTextView().setOnClickListener(new RegisterLoginClickListener(this));
		} else {
			initHeaderBar(HeaderMode.NONE, HeaderMode.TEXT, HeaderMode.NONE);
			getHeaderBar().getTitleView().setText("完善信息");
			// SNS users already have an account, so the flow opens directly on the identity page.
			viewAnimator.setDisplayedChild(1);
		}

		agreementView.setMovementMethod(LinkMovementMethod.getInstance());
		setIdentityTags();

		setupPasswordFilter();
		// Without this registration handleMessage would not receive the SMS, countdown and result
		// messages.
		registerMessages(handledMessageCodes);
		// Keeps only root entries (empty pid). Children are reached later through each root's
		// childrens list.
		Map<String, DictItemModel> map = DictCache.getInstance().getDict("03");
		rootItems = new ArrayList<DictItemModel>();
		for (DictItemModel model:map.values()){
			if (TextUtils.isEmpty(model.pid)){
				rootItems.add(model);
			}
		}
		// finish() only schedules closing, so the adapter below is still created, with an empty
		// list.
		if (rootItems.isEmpty()){
			showMessage("网络异常，请稍后再试");
			finish();
		}
		itemAdapter = new DictChildrenAdapter(this, rootItems,true);
		listView.setAdapter(itemAdapter);
		listView.setOnItemClickListener(this);
	}

	private void setupPasswordFilter() {
		passwordInput.setFilters(new InputFilter[] { new PasswordInputFilter(this) });
	}

	// ==========================================================================
	// Event handlers
	// ==========================================================================

	@OnClick({ R.id.common_header_left_icon_btn, R.id.header_login, R.id.request_verify_code, R.id.input_next, R.id.select_next, R.id.sure, R.id.select_industry })
	public void handleClick(View view) {
		// Falls back to page 0 if the animator was not injected.
		int displayedIndex = viewAnimator != null ? viewAnimator.getDisplayedChild() : 0;
		switch (view.getId()) {
		case R.id.common_header_left_icon_btn:
			if ( displayedIndex == 0 ) {
				finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			} else if ( (displayedIndex == 1 || displayedIndex == 2) && !(fromSNS && displayedIndex <= 1) ) {
				displayedIndex--;
				slideBackToPage(displayedIndex);
			}
			break;
		case R.id.request_verify_code:
			String phone = phoneInput.getText().toString().trim();
			if ( TextUtils.isEmpty(phone) ) {
				showMessage("请输入手机号码");
			} else if ( !matchesPattern(phone, "^((1[3,5,8][0-9])|(14[5,7])|(17[0,6,7,8]))\\d{8}$") ) {
				showMessage(R.string.register_input_phone_illegal_hint);
			} else {
				// The button stays disabled with a countdown until message 101006 reports a send
				// failure or 101007 reaches zero.
				requestVerifyCodeButton.setEnabled(false);
				requestVerifyCodeButton.setText(String.format("重试(%s)", LoginManager2.getCountdownSeconds()));
				// The code is produced here, not by a server, and is later compared in
				// validateInput with what the user types.
				verifyCode = YtxMessageManager.getRandom();
				LoginManager2.sendSmsCode(phone, verifyCode, LoginManager2.LOGIN_TYPE_PASSWORD);
			}
			break;
		case R.id.header_login:
			LoginUI.launch(this);
			finish();
			break;
		case R.id.input_next:
			if ( validateInput() ) {
				displayedIndex++;
				slideToPage(displayedIndex);
			}
			break;
		case R.id.select_industry:

			if ( TextUtils.isEmpty(identityType) ) {
				showMessage("请先选择平台身份");
			}
			else {
				// Always resets the list to top-level industries, because a previous drill-down
				// may have left position entries showing.
				itemAdapter.setItems(rootItems);
				hintView.setText("请选择您的行业");
				itemAdapter.notifyDataSetChanged();
				slideToPage(2);
			}
			break;
		case R.id.select_next:
			if ( validateIdentity() ) {
				// For "02"/"03" the selection is itself the industry, so it becomes the parent
				// with an empty sub code. Otherwise the selection is a position: for example pid
				// "A", code "A1" gives parentCode "A", subCode "A1".
				boolean hasChildrens = identityType.equals("02") || identityType.equals("03");
				if ( hasChildrens ) {
					parentCode = selectedItem.code;
					subCode = "";
				} else {
					parentCode = selectedItem.pid;
					subCode = selectedItem.code;
				}
				// The SNS path needs the session's token and user ids; the other path sends all
				// page 0 fields.
				if ( fromSNS ) {
					UserManager.updateUserForSNS(UserSession.getAccessToken(), UserSession.getUser().ids, identityType, parentCode, subCode, new SnsUserUpdateCallback(this));
				} else {
					LoginManager.Register(accountInput.getText().toString(), passwordInput.getText().toString(), phoneInput.getText().toString(), userNameInput
							.getText().toString(), identityType, parentCode, subCode, new RegisterResultCallback(this));
				}
			}
			break;
		default:
			break;
		}
	}

	@OnClick({ R.id.enterprise, R.id.individual, R.id.expert, R.id.service_company })
	public void handleIdentityClick(View view) {
		// Exactly one of the four layouts ends up selected, mirroring a radio group.
		enterpriseLayout.setSelected(view.getId() == R.id.enterprise);
		expertLayout.setSelected(view.getId() == R.id.expert);
		serviceCompanyLayout.setSelected(view.getId() == R.id.service_company);
		individualLayout.setSelected(view.getId() == R.id.individual);
		// The tag holds the identity code assigned in setIdentityTags.
		if ( view.getTag() != null )
			identityType = view.getTag().toString();
	}

	// ==========================================================================
	// Other methods
	// ==========================================================================
	@Override
	protected boolean handleMessage(Message message) {
		switch (message.what) {
		case 100001:
			dismissWaiting();
			// Only arg1 == 0 with arg2 == 1 is acted on; obj is then an index into rootItems whose
			// children replace the list.
			if ( message.arg1 == 0 && message.arg2 == 1 ) {
				selectedIndex = (Integer) message.obj;
				List<DictItemModel> childList = DictCache.getInstance().getDict("03").get(rootItems.get(selectedIndex).code).childrens;
				itemAdapter.setItems(childList);
				hintView.setText("请选择您的职位");
				itemAdapter.notifyDataSetChanged();
			}
			break;
		case 101003:
			dismissWaiting();
			// arg2 == 0 opens the main framework screen. The slide direction depends on whether
			// FrameworkUI already has a current tab. Any other value just closes this screen with
			// a notice that registration succeeded but login failed.
			if ( message.arg2 == 0 ) {
				FrameworkUI.launch(this);
				finish();
				showMessage(R.string.register_success);
				if ( FrameworkUI.currentTab == FrameworkUI.TAB_NONE ) {
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				} else {
					overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
				}
			} else {
				finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
				showMessage(R.string.register_success_but_login_failure);
			}
			break;
		case 101006:
			// A failed send restores the button immediately instead of waiting for the countdown.
			if ( message.arg1 == 0 ) {
				showMessage("校验码已发送，请注意查收");
			} else {
				requestVerifyCodeButton.setEnabled(true);
				requestVerifyCodeButton.setText(R.string.register_request_verify_code);
				showMessage("校验码发送失败，请稍后重试");
			}
			break;
		case 101007:
			// arg1 is the seconds remaining. At zero or below the button gets its original label
			// back, which validateInput treats as the code having expired.
			if ( message.arg1 > 0 ) {
				requestVerifyCodeButton.setText(String.format("重试(%s)", message.arg1));
			} else {
				requestVerifyCodeButton.setEnabled(true);
				requestVerifyCodeButton.setText(R.string.register_request_verify_code);
			}
			break;
		default:
			break;
		}

		// The base class still sees every message, including the ones handled above.
		return super.handleMessage(message);
	}

	final void checkIdentityAndProceed() {
			// Identity "04" goes straight to the main screen; every other identity is first shown
			// the real-name dialog.
			if ( identityType == "04" ) {
				FrameworkUI.launch(getContext2());
				finish();
			} else {
				RealNameTipsDialog dialog = new RealNameTipsDialog(getContext2(), null);
				dialog.setCallback(new RealNameDialogCallback(this));
				dialog.show();
			}
	}

	/**
	 * Checks run in order and stop at the first failure, which shows its message and returns
	 * false. After the field and format checks, the verification code is judged by the button
	 * label. A countdown label means a live code must match exactly. The original label means the
	 * code expired or was never requested. Integer.parseInt throws NumberFormatException if the
	 * typed code is not a plain integer.
	 */
	private boolean validateInput() {
		if ( TextUtils.isEmpty(accountInput.getText().toString().trim()) ) {
			showMessage(R.string.register_input_account_hint);
		} else if ( accountInput.getText().toString().trim().length() < 4 ) {
			showMessage("账号长度至少为4");
		} else if ( TextUtils.isEmpty(userNameInput.getText().toString().trim()) ) {
			showMessage(R.string.register_input_user_name_hint);
		} else if ( TextUtils.isEmpty(phoneInput.getText().toString().trim()) ) {
			showMessage(R.string.register_input_phone_num_hint);
		} else if ( TextUtils.isEmpty(verifyCodeInput.getText().toString().trim()) ) {
			showMessage(R.string.register_input_verify_code_hint);
		} else if ( TextUtils.isEmpty(passwordInput.getText().toString().trim()) ) {
			showMessage(R.string.register_input_password_hint);
		} else if ( !matchesPattern(phoneInput.getText().toString().trim(), "^((1[3,5,8][0-9])|(14[5,7])|(17[0,6,7,8]))\\d{8}$") ) {
			showMessage(R.string.register_input_phone_illegal_hint);
		} else if ( !matchesPattern(passwordInput.getText().toString().trim(), "^[A-Za-z0-9][!#$%&()*+,-./:;<=>?@^_|~A-Za-z0-9]{5,15}$") ) {
			showMessage(R.string.register_input_pwd_illegal_hint);
		} else if ( !requestVerifyCodeButton.getText().equals(getContext2().getString(R.string.register_request_verify_code)) ) {
			if ( Integer.parseInt(verifyCodeInput.getText().toString().trim()) != verifyCode ) {
				showMessage("验证码不正确");
			} else
				return true;
		} else {
			// Clearing verifyCode means a second attempt gets the "please request a code" message
			// instead of "timed out".
			if ( verifyCode != -1 ) {
				verifyCode = -1;
				showMessage("验证码超时，请重新获取");
			} else
				showMessage("请获取验证码并正确输入");
		}
		return false;
	}

	public boolean matchesPattern(String string, String pattern) {
		// find() searches for a match anywhere in the string, but both callers use patterns
		// anchored with ^ and $, so the whole string must match.
		return Pattern.compile(pattern).matcher(string).find();
	}

	private boolean validateIdentity() {
		if ( identityType == null ) {
			showMessage(R.string.register_select_identity_tip);
		} else if ( selectedItem == null ) {
			showMessage(R.string.register_select_industry_tip);
		} else if ( !identityType.equals("02") && !identityType.equals("03") && TextUtils.isEmpty(selectedItem.pid) ) {
			showMessage("请选择职位");
		} else
			return true;
		return false;
	}

	private void setIdentityTags() {
		// These tags become identityType and are sent unchanged as the identity code on submit.
		expertLayout.setTag("01");
		serviceCompanyLayout.setTag("02");
		enterpriseLayout.setTag("03");
		individualLayout.setTag("04");
	}

	/**
	 * Forward navigation slides in from the right; slideBackToPage uses the mirrored animations.
	 */
	private void slideToPage(int pageIndex) {
		viewAnimator.setInAnimation(this, R.anim.in_from_right);
		viewAnimator.setOutAnimation(this, R.anim.out_to_left);
		viewAnimator.setDisplayedChild(pageIndex);
	}

	private void slideBackToPage(int pageIndex) {
		viewAnimator.setInAnimation(this, R.anim.in_from_left);
		viewAnimator.setOutAnimation(this, R.anim.out_to_right);
		viewAnimator.setDisplayedChild(pageIndex);
	}

	public void showWaitingIfIdle() {
		// Avoids replacing a waiting indicator that is already showing.
		if ( !isWaiting() ) {
			setWaitingMessage(R.string.common_waiting);
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		//可能是职位，也可能是父级
		DictItemModel clickedItem = itemAdapter.getItems().get(position);
		
		// An empty or null pid marks a top-level industry. For "02"/"03" tapping one completes the
		// choice and returns to page 1. For other identities it drills into that industry's
		// positions.
		if(clickedItem.pid == null || clickedItem.pid.equals("")){//父级
			if (identityType.equals("02") || identityType.equals("03")){//服务公司 或 企业
				selectedItem = clickedItem;
				parentName = clickedItem.name;
				if (!TextUtils.isEmpty(parentName)){
					// Text is fitted to 280 width units so a long name fits the selector.
					DensityUtils.setTextWithinWidth(selectIndustryView, parentName, 280.0F);
				}
				slideBackToPage(1);
			}
			else{ // 其他身份
				List<DictItemModel> childList = DictCache.getInstance().getDict("03").get(clickedItem.code).childrens;
				// An industry with no children leaves the list as it is and selects nothing.
				if(childList!=null && childList.size() > 0){
					parentName = clickedItem.name;
					itemAdapter.setItems(childList);
					hintView.setText("请选择您的职位");
					itemAdapter.notifyDataSetChanged();
				}
			}
		}
		else {//职位
			selectedItem = clickedItem;
			// Returns to page 1 only when both names are present; otherwise the item is selected
			// but page 2 stays open.
			if (!TextUtils.isEmpty(parentName) && !TextUtils.isEmpty(selectedItem.name)){
				DensityUtils.setTextWithinWidth(selectIndustryView, parentName + " - " + selectedItem.name, 280.0F);
				slideBackToPage(1);
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		if ( event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK ) {
			long currentTime = System.currentTimeMillis();
			// Example: presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms only show the
			// hint again. Exiting also closes the top activity through App.
			if ( currentTime - lastBackPressTime > 2000 ) {
				lastBackPressTime = currentTime;
				showMessage(R.string.common_double_click_back_home);
			} else {
				App.finishTopActivity();
				finish();
			}
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
}
