package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 单据列表的一条，也用作单据筛选项
 */
public class BillBean {
    /**
     * name, id, sequence and isCheck describe a filter entry and are set locally. type, typeName,
     * applyTime and sheetId come from the bill list.
     */
    private String name;
    private String id;
    private int sequence;//1 单据类别 2 单据类型 3 单据状态
    private boolean isCheck;

    private int type;//1 补货单 2 订货单 3 入库单 4 退货单 5 报废单
    private String typeName;
    private String applyTime;
    /**
     * A string, because the detail screens read it back with getStringExtra.
     */
    private String sheetId;

    public BillBean() {
    }

    public BillBean(String name, String id, int sequence) {
        this.name = name;
        this.id = id;
        this.sequence = sequence;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getSheetId() {
        return sheetId;
    }
}
