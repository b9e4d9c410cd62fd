package com.quaratia.intelligentparking.util;

import support.fragment.BaseDialogFragment;

/**
 * 绑定手机号码的Dialog
 */
public class BindPhoneDialog extends BaseDialogFragment {
}
