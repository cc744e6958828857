/*
 * Carries one record of looked-up material as mutable properties, each with a plain getter and
 * setter and no validation, defaults or derived values. Most values are held as strings even where
 * they look numeric, such as counts, prices and times; only planId, materialId, scenesId, appId,
 * id and videoType are int, and materialSize is long. No property reads or updates another, so
 * callers fill and read whichever ones a given result carries, and unset strings read as null
 * while unset numbers read as 0.
 */
package com.dortanor.assistant.bean;

/**
 * 用于查找资料返回的数据
 */
public class OfficeDataBean {

    /**
     * 文章Id
     */
    private String articleId;
    /**
     *用于查找资料返回的数据CateName
     */
    private String cateName;
    /**
     *用于查找资料返回的数据Author
     */
    private String author;
    /**
     *用于查找资料返回的数据ContentCnt
     */
    private String contentCnt;
    /**
     *用于查找资料返回的数据CreateTime
     */
    private String createTime;
    /**
     *用于查找资料返回的数据Cate_id
     */
    private String cate_id;
    /**
     *用于查找资料返回的数据Cate_name
     */
    private String cate_name;
    /**
     *用于查找资料返回的数据Docs
     */
    private String docs;
    /**
     *用于查找资料返回的数据CatalogId
     */
    private String catalogId;
    /**
     *用于查找资料返回的数据CatalogName
     */
    private String catalogName;
    /**
     *用于查找资料返回的数据BookId
     */
    private String bookId;
    /**
     *用于查找资料返回的数据SortNum
     */
    private String sortNum;
    /**
     * 内容Id
     */
    private String contentId;
    /**
     * 父Id
     */
    private String parentId;
    /**
     *资料预览地址
     */
    private String materialPreview;
    /**
     *资料Title
     */
    private String title;
    /**
     *资料方案Id
     */
    private int planId;
    /**
     *资料Id
     */
    private int materialId;
    /**
     *资料名称
     */
    private String materialName;
    /**
     *场景Id
     */
    private int scenesId;
    /**
     *场景名称
     */
    private String scenesName;
    /**
     *场景简称
     */
    private String scenesAbbreviation;
    /**
     *App代号
     */
    private String appCode;
    /**
     *资料类型
     */
    private String materialType;
    /**
     *资料文件的总大小
     */
    private long materialSize;
    /**
     *资料文件的MD5值
     */
    private String materialMd5;
    /**
     *资料描述
     */
    private String materialDescription;
    /**
     *资料数据信息
     */
    private String materialContent;
    /**
     *资料封面地址
     */
    private String materialCover;
    /**
     *资料点击量
     */
    private String materialClickVolume;
    /**
     * Pay段对象
     */
    private String payBody;
    /**
     * 内容
     */
    private String content;
    /**
     * 文件地址
     */
    private String fileAddress;

    /**
     * 封面图片路径
     */
    private String imageFilePath;

    /**
     * 文件路径
     */
    private String filePath;
    /**
     *地址
     */
    private String uri;
    /**
     *视频时长
     */
    private String videoTime;
    /**
     *收藏记录总数
     */
    private String loveUser;
    /**
     *封面
     */
    private String imageFile;
    /**
     *浏览人数
     */
    private String totalUser;
    /**
     *播放时长
     */
    private String playTime;
    /**
     *上传时间
     */
    private String addTime;
    /**
     * appId
     */
    private int appId;
    /**
     *文件包地址
     */
    private String filesAddress;
    /**
     *Id
     */
    private int id;
    /**
     *方案名称
     */
    private String planName;
    /**
     * 建议价
     */
    private String proposedPrice;
    /**
     *优惠价格
     */
    private String actualPrice;
    /**
     *方案描述
     */
    private String planDescription;

    /**
     *视频类型
     */
    private int videoType;
    /**
     * 方案类型
     */
    private String planType;

    /**
     * 方案数量
     */
    private String planCount;

    /**
     * Plan type is free text; no set of allowed values is enforced here, and it reads null until
     * setPlanType is called.
     */
    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    /**
     * The count is a String, so callers must parse it before doing arithmetic; null or non-numeric
     * text passes through unchanged.
     */
    public String getPlanCount() {
        return planCount;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    /**
     * 会员类型
     */
    private String memberType;

    /**
     * memberType is declared here among the methods rather than with the other fields, which makes
     * no difference to how it behaves.
     */
    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * cateName and cate_name are separate fields, so setCateName and setCate_name never affect
     * each other and a reader must use the one the source actually filled.
     */
    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContentCnt() {
        return contentCnt;
    }

    public void setContentCnt(String contentCnt) {
        this.contentCnt = contentCnt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Underscore-named accessors mirror the field names literally and are independent of the
     * camel-case cateName pair.
     */
    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    /**
     * Docs is held as one string; this class does not split or parse it.
     */
    public String getDocs() {
        return docs;
    }

    public void setDocs(String docs) {
        this.docs = docs;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    /**
     * Sort number is a String, so comparing values as strings puts "10" before "9"; parse them
     * first to sort numerically.
     */
    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * Parent id is a plain string value; nothing here links this bean to a parent object.
     */
    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getMaterialPreview() {
        return materialPreview;
    }

    public void setMaterialPreview(String materialPreview) {
        this.materialPreview = materialPreview;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unset int ids read 0, so a missing planId cannot be told apart from an explicit zero.
     */
    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public int getScenesId() {
        return scenesId;
    }

    public void setScenesId(int scenesId) {
        this.scenesId = scenesId;
    }

    public String getScenesName() {
        return scenesName;
    }

    public void setScenesName(String scenesName) {
        this.scenesName = scenesName;
    }

    public String getScenesAbbreviation() {
        return scenesAbbreviation;
    }

    public void setScenesAbbreviation(String scenesAbbreviation) {
        this.scenesAbbreviation = scenesAbbreviation;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    /**
     * Held as a long, so sizes above 2147483647 fit without overflow.
     */
    public long getMaterialSize() {
        return materialSize;
    }

    public void setMaterialSize(long materialSize) {
        this.materialSize = materialSize;
    }

    /**
     * The MD5 text is stored exactly as given; no hashing or comparison against any file happens
     * in this class.
     */
    public String getMaterialMd5() {
        return materialMd5;
    }

    public void setMaterialMd5(String materialMd5) {
        this.materialMd5 = materialMd5;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public void setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public void setMaterialContent(String materialContent) {
        this.materialContent = materialContent;
    }

    public String getMaterialCover() {
        return materialCover;
    }

    public void setMaterialCover(String materialCover) {
        this.materialCover = materialCover;
    }

    /**
     * Click volume is text, not a number, so incrementing or summing it needs parsing first.
     */
    public String getMaterialClickVolume() {
        return materialClickVolume;
    }

    public void setMaterialClickVolume(String materialClickVolume) {
        this.materialClickVolume = materialClickVolume;
    }

    /**
     * Pay body is kept as one opaque string; this class does not parse whatever structure it
     * holds.
     */
    public String getPayBody() {
        return payBody;
    }

    public void setPayBody(String payBody) {
        this.payBody = payBody;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * fileAddress, filesAddress, filePath and uri are four separate location fields; setting one
     * leaves the others unchanged.
     */
    public String getFileAddress() {
        return fileAddress;
    }

    public void setFileAddress(String fileAddress) {
        this.fileAddress = fileAddress;
    }

    /**
     * imageFilePath, imageFile and materialCover are separate fields, each set and read on its
     * own.
     */
    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * videoTime and playTime are independent strings; no unit conversion or consistency check is
     * done between them.
     */
    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    /**
     * The favourite count is stored as text, so an empty or non-numeric value is returned as is.
     */
    public String getLoveUser() {
        return loveUser;
    }

    public void setLoveUser(String loveUser) {
        this.loveUser = loveUser;
    }

    public String getImageFile() {
        return imageFile;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    /**
     * Viewer total is also a string; parse it before comparing or adding.
     */
    public String getTotalUser() {
        return totalUser;
    }

    public void setTotalUser(String totalUser) {
        this.totalUser = totalUser;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    /**
     * From here the setter comes before its getter; this ordering has no effect.
     */
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getAppId() {
        return appId;
    }

    public void setFilesAddress(String filesAddress) {
        this.filesAddress = filesAddress;
    }

    public String getFilesAddress() {
        return filesAddress;
    }

    /**
     * id is a separate int from articleId, materialId, contentId and planId; setting one changes
     * none of the others.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * videoType is an int that reads 0 when never set.
     */
    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    /**
     * Prices are kept as text, so a value such as "19.90" keeps its trailing zero and is never
     * rounded here.
     */
    public String getProposedPrice() {
        return proposedPrice;
    }

    public void setProposedPrice(String proposedPrice) {
        this.proposedPrice = proposedPrice;
    }

    /**
     * The actual price is independent of proposedPrice; nothing here makes it lower than or equal
     * to the proposed price.
     */
    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }
}
