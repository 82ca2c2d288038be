/*
 * Mutable snapshot of one storage tank: its identity and oil type, its fixed limits, and the
 * latest measured readings with their timestamps. Limits and counters are primitives (long or int)
 * that default to 0, while the readings are Strings that default to null. An unset limit therefore
 * reads the same as a real zero, and any comparison between a reading and a limit needs the
 * reading parsed first. The class only holds and returns values; it checks no ranges and keeps no
 * relation between fields.
 */
package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 */
public class OilCansBean {
    private String uniqueId;//唯一键,
    /**
     * Kept as a String, so a code such as "001" keeps its leading zeros, which an int field would
     * drop to 1.
     */
    private String canIndex;//这里直传的是罐号，其他"001","002"
    private int canType;//罐类别,
    /**
     * status and state are two separate int fields that both default to 0; nothing here ties one
     * to the other.
     */
    private int status;//当前状态,
    private String name;//1#,
    private long maxVolumn;//最大容积,
    private long minWarnVol;//低油位体积,
    private String oilCode;//@"0#",
    private String oilName;//@"汽油",
    /**
     * Height limits are longs, while oilHeight, waterHeight and the other readings are Strings.
     * Checking a reading such as "1250.5" against maxWarnHeight means parsing it as a decimal,
     * since Long.parseLong would throw on the fraction.
     */
    private long maxHeight;//油罐高,
    private long minWarnHeight;//低油位高,
    private long maxWarnHeight;//高油位高,
    private String oldOilCode;
    private String lastChangeTime;//上次变油时间,
    /**
     * These readings arrive as text and are never converted here, so an absent reading stays null
     * rather than 0.
     */
    private String totalHeight;//$4为总高,
    private String oilHeight;//$5为油高,
    private String waterHeight;//$6为水高,
    private String airHeight;//$7为空高,
    private String temperature;//$0为温度,
    private String density;//$1为密度,
    private String standardDensity;//$2为标准密度,
    private String oilVolummn;//$3为油品体积,
    private String waterVolumn;//$11为水体积,
    /**
     * recordTime, lastCalculateTime, lastChangeTime and lastUpdateDate are stored as text; the
     * class neither parses them nor keeps them in any order relative to each other.
     */
    private String recordTime;//上次记录报文时间,
    private int state;//状态,
    private String lastUpdateDate;

    private String lastCalculateTime;//上次计算报文时间,
    /**
     * Stored as a whole-number long, unlike oilVolummn and emptyVolumn, which are Strings, so the
     * two kinds of figure need conversion before they can be compared.
     */
    private long oilStore;//当前一共存有多少油品.L为单位,
    /**
     * Numeric ids default to 0 when not set, which cannot be told apart from a real id of 0.
     */
    private long operatorId;
    private long goodsId;
    private long orgId;
    /**
     * emptyVolumn is stored independently; nothing recomputes it from maxVolumn and the oil volume
     * when either changes.
     */
    private String emptyVolumn;//剩余空间容积,
    /**
     * An int, so it holds whole numbers only and defaults to 0.
     */
    private int oilratio;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getCanIndex() {
        return canIndex;
    }

    public void setCanIndex(String canIndex) {
        this.canIndex = canIndex;
    }

    public int getCanType() {
        return canType;
    }

    public void setCanType(int canType) {
        this.canType = canType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getMaxVolumn() {
        return maxVolumn;
    }

    public void setMaxVolumn(long maxVolumn) {
        this.maxVolumn = maxVolumn;
    }

    public long getMinWarnVol() {
        return minWarnVol;
    }

    public void setMinWarnVol(long minWarnVol) {
        this.minWarnVol = minWarnVol;
    }

    public String getOilCode() {
        return oilCode;
    }

    public void setOilCode(String oilCode) {
        this.oilCode = oilCode;
    }

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    public long getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(long maxHeight) {
        this.maxHeight = maxHeight;
    }

    public long getMinWarnHeight() {
        return minWarnHeight;
    }

    public void setMinWarnHeight(long minWarnHeight) {
        this.minWarnHeight = minWarnHeight;
    }

    public long getMaxWarnHeight() {
        return maxWarnHeight;
    }

    public void setMaxWarnHeight(long maxWarnHeight) {
        this.maxWarnHeight = maxWarnHeight;
    }

    /**
     * Its setter is declared at the end of the class rather than here.
     */
    public String getOldOilCode() {
        return oldOilCode;
    }


    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public String getTotalHeight() {
        return totalHeight;
    }

    public void setTotalHeight(String totalHeight) {
        this.totalHeight = totalHeight;
    }

    public String getOilHeight() {
        return oilHeight;
    }

    public void setOilHeight(String oilHeight) {
        this.oilHeight = oilHeight;
    }

    public String getWaterHeight() {
        return waterHeight;
    }

    public void setWaterHeight(String waterHeight) {
        this.waterHeight = waterHeight;
    }

    public String getAirHeight() {
        return airHeight;
    }

    public void setAirHeight(String airHeight) {
        this.airHeight = airHeight;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getStandardDensity() {
        return standardDensity;
    }

    public void setStandardDensity(String standardDensity) {
        this.standardDensity = standardDensity;
    }

    public String getOilVolummn() {
        return oilVolummn;
    }

    public void setOilVolummn(String oilVolummn) {
        this.oilVolummn = oilVolummn;
    }

    public String getWaterVolumn() {
        return waterVolumn;
    }

    public void setWaterVolumn(String waterVolumn) {
        this.waterVolumn = waterVolumn;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getLastCalculateTime() {
        return lastCalculateTime;
    }

    public void setLastCalculateTime(String lastCalculateTime) {
        this.lastCalculateTime = lastCalculateTime;
    }

    public long getOilStore() {
        return oilStore;
    }

    public void setOilStore(long oilStore) {
        this.oilStore = oilStore;
    }

    public long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(long operatorId) {
        this.operatorId = operatorId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getEmptyVolumn() {
        return emptyVolumn;
    }

    public void setEmptyVolumn(String emptyVolumn) {
        this.emptyVolumn = emptyVolumn;
    }

    public int getOilratio() {
        return oilratio;
    }

    public void setOilratio(int oilratio) {
        this.oilratio = oilratio;
    }

    public void setOldOilCode(String oldOilCode) {
        this.oldOilCode = oldOilCode;
    }
}
