/*
 * Requests a payment order from PayRepository inside viewModelScope and publishes that order
 * through LiveData for the activity to hand to a payment SDK. Both methods pass the same amount
 * and type to getPayOrder. They differ only in the channel string and in which field of the
 * success value they post.
 */
package com.dornetec.resplash.ui.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornetec.resplash.data.pay.model.WetChatOrder
import com.dornetec.resplash.domain.pay.PayRepository
import com.dornetec.resplash.util.Result
import kotlinx.coroutines.launch

class PayViewModel(private val payRepository: PayRepository) : ViewModel() {
    private val _alipayOrderLiveData = MutableLiveData<String>()

    val alipayOrderLiveData: MutableLiveData<String>
        get() = _alipayOrderLiveData

    private val _wechatOrderLiveData = MutableLiveData<WetChatOrder>()

    val wechatOrderLiveData: MutableLiveData<WetChatOrder>
        get() = _wechatOrderLiveData

    fun getAlipayPayOrder(amount: String, type: String) {
        viewModelScope.launch {
            // The third argument picks the channel. Only a non-null alipayOrder is posted, so a
            // success without that field leaves observers unchanged, just as a Failure does.
            when (val result = payRepository.getPayOrder(amount, type, "alipay")) {
                is Result.Success -> result.value.alipayOrder?.let {
                    _alipayOrderLiveData.postValue(it)
                }
                is Result.Failure -> {

                }
            }
        }
    }

    fun getWechatPayOrder(amount: String, type: String) {
        viewModelScope.launch {
            when (val result = payRepository.getPayOrder(amount, type, "wechat")) {
                is Result.Success -> result.value.wechatPayOrder?.let {
                    _wechatOrderLiveData.postValue(it)
                }
                is Result.Failure -> {

                }
            }
        }
    }
}
