/*
 * Shows one entry from a fixed set of fifteen pictures and descriptions, picked by the integer
 * "type" extra on the launching Intent. onCreate reads that index and then calls initView,
 * initData and setViewData in that order, because initData writes into views that initView has
 * just looked up. initData fills two parallel lists and shows the entry at the index, setViewData
 * sets a fixed header caption, and tapping the header's left view closes the screen.
 */
package com.solderia.qipu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing OnClickListener lets initView register the activity itself as the handler for the
 * header's left view.
 */
public class CodeArmsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIv_image;
    private TextView mTv_content;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    //传入的参数，用于判断加载哪页
    private int mType;

    /**
     * Each string's position in contents comes from the order initData adds it, so value is index
     * 0 and value15 is index 14.
     */
    private String value = "环首刀，又称环刀，因刀柄末端有一圆环而得名，盛行于汉代。它直背直刃，单面开刃，刀身狭长，比双刃的剑更利于劈砍，又比剑更坚固耐用。" +
            "\n环首刀随着炒钢和百炼钢技术的成熟而普及，逐渐取代剑成为军中主要的近战兵器，也是后世各种中国刀的源头。";
    private String value2 = "横刀是隋唐时期军队的制式佩刀，刀身平直狭长，刀尖呈斜角，单面开刃。它由环首刀发展而来，采用包钢、覆土烧刃等工艺，刃口坚硬而刀身富有韧性。" +
            "\n唐代横刀做工精良，传入日本后对日本刀的形成影响很大。";
    private String value3 = "陌刀是唐代步兵使用的长柄双刃刀，全长约一丈，重量可达十余斤，由汉代的斩马剑演变而来。" +
            "\n陌刀队列阵而进，专门对付冲锋的骑兵，史书称其“如墙而进，人马俱碎”。名将李嗣业便以善使陌刀著称。";
    private String value4 = "朴刀是一种刀身较宽、刀柄可长可短的刀，刀柄多以木制，既可双手握持劈砍，也便于在行路时挑担防身。" +
            "\n朴刀在宋元时期流行于民间，常见于《水浒传》等小说中，是百姓和江湖人物常用的兵器。";
    private String value5 = "雁翎刀是明清时期最常见的军用腰刀之一，因刀身形似大雁的翎毛而得名。它刀身略带弧度，刀尖上翘，前部有一段开双刃，劈砍与刺击兼顾。" +
            "\n雁翎刀长短适中，便于携带，步兵骑兵皆可使用。";
    private String value6 = "苗刀是一种刀身细长的双手长刀，全长可达五尺，刀身略弯，形似禾苗，故称苗刀。" +
            "\n明代抗倭时，戚继光等将领参考倭刀的用法，编成长刀刀法，苗刀即由此发展而来。它刺、砍兼备，步战中能以长制短。";
    private String value7 = "戚家刀是明代名将戚继光在抗倭战争中改良的长刀，刀身修长，弧度适中，刀背较厚，重心靠前，劈砍有力。" +
            "\n戚继光在《纪效新书》中记录了长刀的形制和习练方法，戚家军凭借严明的纪律和精良的兵器屡败倭寇。";
    private String value8 = "青龙偃月刀是一种长柄大刀，刀头宽大呈半月形，刀背有缺口，刀头与长杆相接处常饰以龙首，故名。" +
            "\n民间相传为三国关羽所用，所以又称关刀。实战中它多用于演练和考校武艺，明清武举常以举大刀测试膂力。";
    private String value9 = "斩马刀是一种刀身宽长、可双手握持的重型刀，顾名思义，用来斩击敌方战马，以步制骑。" +
            "\n历代斩马刀形制不一，宋代的斩马刀刀身长、柄较短，步兵以之对付骑兵的马腿，是骑兵冲阵时的克星。";
    private String value10 = "柳叶刀是清代军中常用的腰刀，刀身弧度较小，形似柳叶，刀刃锋利，重量较轻。" +
            "\n柳叶刀拔刀迅速，劈砍灵活，适合近身搏斗，是清代绿营兵和八旗兵的常用佩刀。";
    private String value11 = "九环刀是一种刀背上穿有九个铁环的大刀，挥舞时铁环相击作响，声势惊人，可以震慑对手。" +
            "\n铁环还能增加刀身的重量，使劈砍更加沉重有力。九环刀多见于武术套路和民间传说之中。";
    private String value12 = "鬼头刀是一种刀头宽大、刀身前重后轻的大刀，刀柄末端常饰有鬼头纹样，因而得名。" +
            "\n它重心靠前，劈砍力量很大，旧时多为刽子手行刑所用，因此在民间带有几分令人畏惧的色彩。";
    private String value13 = "八卦刀是八卦掌门派使用的大刀，刀身特别长大，远超一般单刀，重量也较重。" +
            "\n习练者配合八卦掌的走转步法，以身带刀，刀随身转，讲究圆活连绵，是中国武术中颇具特色的器械。";
    private String value14 = "腰刀是佩挂在腰间的短刀的统称，明清军队中普遍配备，刀身较短，弧度适中，单面开刃。" +
            "\n腰刀常与藤牌配合使用，组成藤牌兵，一手持牌遮挡箭矢，一手挥刀砍杀，在明代抗倭和清代作战中屡建战功。";
    private String value15 = "神臂弩，又称神臂弓，北宋神宗时期由李宏发明（史书也有说为他人李定），弓身长三尺三，弦长二尺五，最大射程远达三百四十多步，号称其他器械都及不上，神宗时传入北宋，成为宋军弩手的制式标准兵器之一。完颜宗弼曰：“吾昔南征,目见宋用军器,大妙者不过神臂弓,次者重斧,外无所畏,今付样造之。" +
            "\n神臂弩,装有机关,但可由一人发射,最大射程可达400多米,且可贯穿重甲,令金军胆寒。" +
            ".恩格斯说,14.15世纪英国步兵使用的长弓可射200码远,是当时“一种非常可怕的武器”, 然而它的射程贯穿力和床子弩和神臂弩比起来还差的远。" +
            "\n神臂弓用坚韧的山桑木为弩弓，又用坚实的檀木作弩身，麻为弦，轻巧坚劲，史书记载——神臂弓“实弩也。以山桑为身，檀为弰，铁为枪膛，钢为机，麻索系札，丝为弦。最大射程超过二百四十步（另一记载三百四十多步），约合372米以上。\n" +
            "神臂弓射二百四十余步，入榆木半箭，可见神臂弓在370余米的射程上仍具有惊人的穿透力。而历代学者正是对此深表怀疑，其实神臂弓上是装有机关的，只是久已失传，据说〈永乐大典〉上就记载着神臂弓的机关图样，后〈永乐大典〉毁于第二次鸦片战争，神臂弓图样自此彻底失传。清代学者纪晓岚曾亲自见到了这些图样，曾想依此重新制造神臂弓，但可惜《永乐大典》上的图样只是神臂弓的单个零件图样，没有组合图。\n" +
            "晚明《天工开物》里的原文是这样描述明代的弩：凡弓箭强者行二百余步,弩箭最强者五十步而止,即过咫尺,不能穿鲁缟③矣。然其行疾则十倍于弓,而入物之深亦倍之。宋代到明代弩的技术退化已经是极其让人伤心的了，但这时候发展火器是时代潮流。\n" +
            "一是射程远。“神臂弩”张开弦时需要的力比弓大，所以它比弓射程更远。\n" +
            "二是可以瞄准目标，命中率高。“神臂弩”其实就是强化的弓箭，可以瞄准目标等到需要时再发射，有利于捕捉射击时机，命中率比弓高。\n" +
            "三是可以同时发射几枝甚至几十支箭，战斗威力强。所以，神臂弩比弓更实用。\n" +
            "“神臂弩”的缺点是弩机很笨重，所以适合由步兵携带或制成弩车。\n" +
            "古代的车兵都装备有“弓”和“ 弩”，是步兵主力，有利于攻坚、设伏、厄守、突围、相持等战法";


    /**
     * image and contents are parallel lists: the same index gives a matching picture and text.
     * Both stay empty until initData fills them.
     */
    private List<Integer> image = new ArrayList<>();
    private List<String> contents = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jun_detail);
        // When the extra is absent the default 0 selects the first entry.
        mType = getIntent().getIntExtra("type", 0);
        // initView must come before initData; otherwise mIv_image and mTv_content would still be
        // null when initData sets the picture and text.
        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        mIv_image = findViewById(R.id.iv_image);
        mTv_content = findViewById(R.id.tv_content);
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);

        // Only this header view gets a listener, so it is the only click onClick can receive.
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // The add order fixes the index mapping: type 0 shows dao1 and type 14 shows dao15.
        image.add(R.mipmap.dao1);
        image.add(R.mipmap.dao2);
        image.add(R.mipmap.dao3);
        image.add(R.mipmap.dao4);
        image.add(R.mipmap.dao5);
        image.add(R.mipmap.dao6);
        image.add(R.mipmap.dao7);
        image.add(R.mipmap.dao8);
        image.add(R.mipmap.dao9);
        image.add(R.mipmap.dao10);
        image.add(R.mipmap.dao11);
        image.add(R.mipmap.dao12);
        image.add(R.mipmap.dao13);
        image.add(R.mipmap.dao14);
        image.add(R.mipmap.dao15);


        contents.add(value);
        contents.add(value2);
        contents.add(value3);
        contents.add(value4);
        contents.add(value5);
        contents.add(value6);
        contents.add(value7);
        contents.add(value8);
        contents.add(value9);
        contents.add(value10);
        contents.add(value11);
        contents.add(value12);
        contents.add(value13);
        contents.add(value14);
        contents.add(value15);

        // For example, type 2 shows dao3 with value3. Any type below 0 or above 14 makes get throw
        // IndexOutOfBoundsException here, inside onCreate.
        mIv_image.setImageResource(image.get(mType));
        mTv_content.setText(contents.get(mType));

    }

    @Override
    protected void setViewData() {
        // The caption is the same for every type; only the picture and text vary with mType.
        mTvTitleDesc.setText("冷兵器");
    }


    @Override
    public void onClick(View view) {
        // Any id other than tv_title_left falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.tv_title_left:
                // finish closes this screen and returns to the one below it on the back stack.
                finish();
                break;
        }

    }
}
