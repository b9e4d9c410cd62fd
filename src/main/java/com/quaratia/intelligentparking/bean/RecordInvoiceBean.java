/*
 * Holds an invoice record as fifty-eight String fields covering buyer and saler details, goods
 * lines, tax figures, flags and audit data, each with a matching getter and setter and nothing
 * else. Because every field is text, no amount, rate, date or flag is parsed or checked here, and
 * fields never update one another; whoever fills the bean must keep related values consistent. It
 * implements Serializable, so instances can be written out with default Java serialization.
 */
package com.quaratia.intelligentparking.bean;

import java.io.Serializable;

/**
 * Every field is a String, which is serializable, so the default mechanism covers the whole object
 * without writeObject or readObject methods.
 */
public class RecordInvoiceBean implements Serializable {

    /**
     * account and bank carry no prefix, unlike the buyer and saler groups, so which party they
     * belong to cannot be read from this class.
     */
    private String account;
    private String bank;
    /**
     * The buyer fields keep phone and tel as two separate strings; nothing copies one into the
     * other, so each must be set on its own.
     */
    private String buyerAddress;
    private String buyerName;
    private String buyerPhone;
    private String buyerTaxNum;
    private String buyerTel;
    /**
     * callBackUrl is stored as given; no URL syntax is checked.
     */
    private String callBackUrl;
    private String checker;
    private String clerk;
    /**
     * createBy, createTime, updateBy and updateTime are four independent strings; no setter stamps
     * a time or user automatically, so callers must fill them.
     */
    private String createBy;
    private String createTime;
    private String deduction;
    /**
     * deleted is a String rather than a boolean, so it holds whatever text it is given and is null
     * until set.
     */
    private String deleted;
    private String email;
    /**
     * This and the other flag fields (listFlag, productOilFlag, proxyInvoiceFlag, withTaxFlag,
     * zeroRateFlag) are Strings too, so any value passes and no default is applied.
     */
    private String favouredPolicyFlag;
    private String favouredPolicyName;
    private String goodsCode;
    private String goodsName;
    private String id;
    /**
     * imgUrls is a single string even though the name is plural; any separator between entries is
     * left to the code that sets it.
     */
    private String imgUrls;
    private String invoiceCode;
    private String invoiceDate;
    /**
     * invoiceLine and invoiceLineProperty sit side by side with no link enforced between them.
     */
    private String invoiceLine;
    private String invoiceLineProperty;
    private String invoiceNum;
    private String invoiceSerialNum;
    private String invoiceType;
    private String listFlag;
    private String merchantCode;
    private String merchantId;
    /**
     * num and price are text, so no line total is computed from them and nothing checks them
     * against the tax amounts.
     */
    private String num;
    /**
     * orderIds and orderNo sit next to each other but are not kept in step; setting one leaves the
     * other unchanged.
     */
    private String orderIds;
    private String orderNo;
    private String payee;
    private String price;
    private String productOilFlag;
    private String proxyInvoiceFlag;
    private String pushMode;
    private String reason;
    private String remark;
    /**
     * The saler group mirrors the buyer group only in part: it has an address, tax number, tel and
     * account, but no name or phone field.
     */
    private String salerAccount;
    private String salerAddress;
    private String salerTaxNum;
    private String salerTel;
    private String specType;
    private String status;
    /**
     * tax, taxRate, taxExcludedAmount and taxIncludedAmount are stored separately; no method
     * derives one from the others, so a caller who changes one figure must update the others to
     * keep them consistent.
     */
    private String tax;
    private String taxExcludedAmount;
    private String taxIncludedAmount;
    private String taxRate;
    /**
     * type and invoiceType are distinct fields with separate accessors; setting one does not
     * affect the other.
     */
    private String type;
    private String uid;
    private String unit;
    private String updateBy;
    private String updateTime;
    private String withTaxFlag;
    private String zeroRateFlag;

    /**
     * Each getter returns the stored String reference, which is null for any field never set;
     * Strings are immutable, so callers cannot change the bean through a returned value.
     */
    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getBuyerTaxNum() {
        return buyerTaxNum;
    }

    public String getBuyerTel() {
        return buyerTel;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getChecker() {
        return checker;
    }

    public String getClerk() {
        return clerk;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeduction() {
        return deduction;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getEmail() {
        return email;
    }

    public String getFavouredPolicyFlag() {
        return favouredPolicyFlag;
    }

    public String getFavouredPolicyName() {
        return favouredPolicyName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * id is text as well, so any ordering on it is a string comparison, where "10" sorts before
     * "9".
     */
    public String getId() {
        return id;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceLine() {
        return invoiceLine;
    }

    public String getInvoiceLineProperty() {
        return invoiceLineProperty;
    }

    public String getInvoiceNum() {
        return invoiceNum;
    }

    public String getInvoiceSerialNum() {
        return invoiceSerialNum;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getListFlag() {
        return listFlag;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getNum() {
        return num;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayee() {
        return payee;
    }

    public String getPrice() {
        return price;
    }

    public String getProductOilFlag() {
        return productOilFlag;
    }

    public String getProxyInvoiceFlag() {
        return proxyInvoiceFlag;
    }

    public String getPushMode() {
        return pushMode;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getSalerAccount() {
        return salerAccount;
    }

    public String getSalerAddress() {
        return salerAddress;
    }

    public String getSalerTaxNum() {
        return salerTaxNum;
    }

    public String getSalerTel() {
        return salerTel;
    }

    public String getSpecType() {
        return specType;
    }

    public String getStatus() {
        return status;
    }

    public String getTax() {
        return tax;
    }

    public String getTaxExcludedAmount() {
        return taxExcludedAmount;
    }

    public String getTaxIncludedAmount() {
        return taxIncludedAmount;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWithTaxFlag() {
        return withTaxFlag;
    }

    public String getZeroRateFlag() {
        return zeroRateFlag;
    }

    /**
     * Each setter stores its argument exactly as given, with no trimming, validation or null
     * check, and a later call replaces the earlier value.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setBuyerTaxNum(String buyerTaxNum) {
        this.buyerTaxNum = buyerTaxNum;
    }

    public void setBuyerTel(String buyerTel) {
        this.buyerTel = buyerTel;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public void setClerk(String clerk) {
        this.clerk = clerk;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    /**
     * Passing null here returns the field to its unset state; there is no separate reset method.
     */
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFavouredPolicyFlag(String favouredPolicyFlag) {
        this.favouredPolicyFlag = favouredPolicyFlag;
    }

    public void setFavouredPolicyName(String favouredPolicyName) {
        this.favouredPolicyName = favouredPolicyName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    /**
     * invoiceDate accepts any text, so a date in any format, or none, is stored as is.
     */
    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceLine(String invoiceLine) {
        this.invoiceLine = invoiceLine;
    }

    public void setInvoiceLineProperty(String invoiceLineProperty) {
        this.invoiceLineProperty = invoiceLineProperty;
    }

    public void setInvoiceNum(String invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public void setInvoiceSerialNum(String invoiceSerialNum) {
        this.invoiceSerialNum = invoiceSerialNum;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setListFlag(String listFlag) {
        this.listFlag = listFlag;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductOilFlag(String productOilFlag) {
        this.productOilFlag = productOilFlag;
    }

    public void setProxyInvoiceFlag(String proxyInvoiceFlag) {
        this.proxyInvoiceFlag = proxyInvoiceFlag;
    }

    public void setPushMode(String pushMode) {
        this.pushMode = pushMode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSalerAccount(String salerAccount) {
        this.salerAccount = salerAccount;
    }

    public void setSalerAddress(String salerAddress) {
        this.salerAddress = salerAddress;
    }

    public void setSalerTaxNum(String salerTaxNum) {
        this.salerTaxNum = salerTaxNum;
    }

    public void setSalerTel(String salerTel) {
        this.salerTel = salerTel;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTaxExcludedAmount(String taxExcludedAmount) {
        this.taxExcludedAmount = taxExcludedAmount;
    }

    /**
     * Setting the tax-included amount does not recompute tax or the tax-excluded amount.
     */
    public void setTaxIncludedAmount(String taxIncludedAmount) {
        this.taxIncludedAmount = taxIncludedAmount;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWithTaxFlag(String withTaxFlag) {
        this.withTaxFlag = withTaxFlag;
    }

    /**
     * Last of the setters; the class declares no constructor of its own, so a new bean starts with
     * all fifty-eight fields null and is filled only through these methods.
     */
    public void setZeroRateFlag(String zeroRateFlag) {
        this.zeroRateFlag = zeroRateFlag;
    }
}
