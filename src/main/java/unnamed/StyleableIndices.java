/*
 * Holds attribute id arrays and, for many of them, named int positions into them. A reader pairs
 * an array with its own index fields, so styleable_20[styleable_20_index_82] yields 2130903580.
 * The arrays overlap heavily in content but each orders its values independently, so one value
 * sits at different positions in different arrays. Arrays 20, 21, 24 and 41 carry the most index
 * fields, while many short arrays have none. There are no methods; all members are public static
 * final fields.
 */
package unnamed;

/**
 * Attribute id arrays and positions inside them: each styleable_NN_index_K field holds
 * position K within the array styleable_NN.
 */
public final class StyleableIndices {
    /**
     * Each index field is a compile-time constant, so Java copies its value into every class that
     * reads it. Changing one here has no effect on those readers until they are recompiled. The
     * value must equal the K in its name and stay below the length of styleable_NN, because it is
     * read as a position in that array.
     */
    public static final int styleable_20_index_6=6;
    /**
     * Reads 2130903580. Positions 54 to 99 of styleable_20 hold a run that rises by one per
     * position, from 2130903552 to 2130903597, so inside it the value is 2130903498 plus the
     * position: 2130903498 + 82.
     */
    public static final int styleable_20_index_82=82;
    /**
     * Reads 16843840. The same value sits at position 26 in styleable_20 and 28 in styleable_25,
     * because each array has its own mix of values; for example, 16842965 to 16842969 at positions
     * 1 to 5 here appear in neither.
     */
    public static final int styleable_21_index_22=22;
    /**
     * Reads 2130903573. The one-step run from 2130903552 starts at position 56 here, two later
     * than in styleable_20, so in styleable_21 the value is 2130903496 plus the position, up to
     * 2130903597 at 101.
     */
    public static final int styleable_21_index_77=77;
    /**
     * Reads 16843000, which is position 6 of styleable_20 as well, so styleable_20_index_6 and
     * this field name the same value in two arrays.
     */
    public static final int styleable_24_index_6=6;
    /**
     * Reads 2130903602. styleable_24 drops values such as 2130903555 to 2130903557 from the run
     * after 2130903554, so from position 56 on its positions keep no fixed offset from the values;
     * 2130903602 sits at 103 in styleable_20 and 105 in styleable_21.
     */
    public static final int styleable_24_index_86=86;
    /**
     * Reads 2130903294, the fourth of styleable_32's 14 values.
     */
    public static final int styleable_32_index_3=3;
    /**
     * Reads 16842996. styleable_41 lacks 16842960 and 16842972, so 16842996 to 16843002 sit at
     * positions 1 to 6 here but 3 to 8 in styleable_20.
     */
    public static final int styleable_41_index_1=1;
    /**
     * Reads 2130903602, the value styleable_24_index_86 also reads. In styleable_41 the values
     * 2130903587 to 2130903597 fill positions 49 to 59 and 2130903599 to 2130903607 fill 60 to 68,
     * so position 63 lands on 2130903602.
     */
    public static final int styleable_41_index_63=63;
    /**
     * Reads 2130903954. styleable_52 has no values from 2130903947 to 2130903953, so position 16
     * holds 2130903946 and the value jumps by eight at position 17.
     */
    public static final int styleable_52_index_17=17;
    /**
     * Reads 2130903372, which is also position 4 of styleable_73.
     */
    public static final int styleable_78_index_4=4;
    /**
     * Fields for different arrays are interleaved here. Declaration order among these constants
     * has no effect, since each is a literal and none depends on another.
     */
    public static final int styleable_20_index_7=7;
    /**
     * Reads 2130903581, that is 2130903498 + 83. Every position from 54 to 101 of styleable_20 has
     * a field, so none in the run is skipped.
     */
    public static final int styleable_20_index_83=83;
    /**
     * Reads 2130903120, the first value of styleable_21 above 16844092. The same value is at
     * position 29 in styleable_20 and styleable_24, 32 in styleable_25 and 9 in styleable_41.
     */
    public static final int styleable_21_index_25=25;
    public static final int styleable_21_index_78=78;
    public static final int styleable_24_index_7=7;
    public static final int styleable_24_index_87=87;
    public static final int styleable_32_index_4=4;
    public static final int styleable_41_index_2=2;
    public static final int styleable_41_index_64=64;
    public static final int styleable_52_index_18=18;
    public static final int styleable_78_index_5=5;
    public static final int styleable_20_index_8=8;
    public static final int styleable_20_index_84=84;
    public static final int styleable_21_index_26=26;
    public static final int styleable_21_index_79=79;
    public static final int styleable_24_index_8=8;
    public static final int styleable_24_index_88=88;
    public static final int styleable_32_index_5=5;
    public static final int styleable_41_index_3=3;
    public static final int styleable_41_index_65=65;
    public static final int styleable_52_index_19=19;
    public static final int styleable_78_index_6=6;
    /**
     * Reads 16843551. Positions 13 to 22 of styleable_20 hold 16843551 to 16843560 in steps of
     * one, so each of those fields reads 16843538 plus its position; styleable_20_index_22 reads
     * 16843560.
     */
    public static final int styleable_20_index_13=13;
    public static final int styleable_20_index_85=85;
    public static final int styleable_21_index_27=27;
    public static final int styleable_21_index_80=80;
    public static final int styleable_24_index_13=13;
    public static final int styleable_24_index_89=89;
    public static final int styleable_32_index_6=6;
    public static final int styleable_41_index_4=4;
    public static final int styleable_41_index_66=66;
    /**
     * Reads 2130903957. Position 21 of styleable_52 (2130903959) has no field, so after this one
     * the next is styleable_52_index_22, reading 2130903960.
     */
    public static final int styleable_52_index_20=20;
    /**
     * Reads 16842960, the first of styleable_64's two values; with styleable_64_index_1 both
     * positions of the array are named.
     */
    public static final int styleable_64_index_0=0;
    public static final int styleable_78_index_7=7;
    public static final int styleable_20_index_14=14;
    public static final int styleable_20_index_86=86;
    /**
     * Reads 2130903223. Position 28 of styleable_21 (2130903188) has no field, and 2130903223 to
     * 2130903227 then fill positions 29 to 33.
     */
    public static final int styleable_21_index_29=29;
    public static final int styleable_21_index_81=81;
    public static final int styleable_24_index_14=14;
    public static final int styleable_24_index_90=90;
    public static final int styleable_32_index_7=7;
    /**
     * Reads 2130903316, the first value of styleable_38. It sits at 12 in styleable_33 and at 10
     * in styleable_34 and styleable_39.
     */
    public static final int styleable_38_index_0=0;
    public static final int styleable_41_index_5=5;
    public static final int styleable_41_index_67=67;
    public static final int styleable_52_index_22=22;
    public static final int styleable_64_index_1=1;
    public static final int styleable_78_index_8=8;
    public static final int styleable_20_index_15=15;
    public static final int styleable_20_index_87=87;
    public static final int styleable_21_index_30=30;
    public static final int styleable_21_index_82=82;
    public static final int styleable_24_index_15=15;
    public static final int styleable_24_index_91=91;
    public static final int styleable_32_index_8=8;
    public static final int styleable_38_index_1=1;
    public static final int styleable_41_index_6=6;
    public static final int styleable_41_index_68=68;
    public static final int styleable_52_index_23=23;
    public static final int styleable_78_index_9=9;
    public static final int styleable_20_index_16=16;
    public static final int styleable_20_index_88=88;
    public static final int styleable_21_index_31=31;
    public static final int styleable_21_index_83=83;
    public static final int styleable_24_index_16=16;
    /**
     * Reads 2130903614, while position 92 (2130903610) has no field; no field names position 98
     * (2130903763) either.
     */
    public static final int styleable_24_index_93=93;
    public static final int styleable_32_index_9=9;
    public static final int styleable_38_index_2=2;
    public static final int styleable_41_index_7=7;
    /**
     * Reads 2130903614, the last value of styleable_41 that a field covers; positions 71 to 74
     * hold 2130903670, 2130903674, 2130903679 and 2130903683.
     */
    public static final int styleable_41_index_70=70;
    public static final int styleable_52_index_24=24;
    public static final int styleable_78_index_10=10;
    public static final int styleable_20_index_17=17;
    public static final int styleable_20_index_89=89;
    public static final int styleable_21_index_32=32;
    public static final int styleable_21_index_84=84;
    public static final int styleable_24_index_17=17;
    public static final int styleable_24_index_94=94;
    public static final int styleable_32_index_10=10;
    public static final int styleable_38_index_3=3;
    public static final int styleable_41_index_8=8;
    public static final int styleable_78_index_11=11;
    public static final int styleable_20_index_18=18;
    public static final int styleable_20_index_90=90;
    public static final int styleable_21_index_33=33;
    public static final int styleable_21_index_85=85;
    public static final int styleable_24_index_18=18;
    public static final int styleable_24_index_95=95;
    public static final int styleable_32_index_11=11;
    public static final int styleable_38_index_4=4;
    public static final int styleable_41_index_9=9;
    /**
     * Reads 2130903092, the first of styleable_53's six values; 2130903544 at its position 2 is
     * also position 55 of styleable_21.
     */
    public static final int styleable_53_index_0=0;
    public static final int styleable_67_index_0=0;
    public static final int styleable_78_index_12=12;
    public static final int styleable_20_index_19=19;
    public static final int styleable_20_index_91=91;
    public static final int styleable_21_index_34=34;
    public static final int styleable_21_index_86=86;
    public static final int styleable_24_index_19=19;
    public static final int styleable_24_index_96=96;
    public static final int styleable_32_index_12=12;
    public static final int styleable_38_index_5=5;
    public static final int styleable_41_index_10=10;
    public static final int styleable_53_index_1=1;
    public static final int styleable_78_index_13=13;
    public static final int styleable_20_index_20=20;
    public static final int styleable_20_index_92=92;
    public static final int styleable_21_index_35=35;
    public static final int styleable_21_index_87=87;
    public static final int styleable_24_index_20=20;
    public static final int styleable_24_index_97=97;
    public static final int styleable_32_index_13=13;
    public static final int styleable_38_index_6=6;
    public static final int styleable_41_index_11=11;
    public static final int styleable_53_index_2=2;
    public static final int styleable_78_index_14=14;
    public static final int styleable_20_index_21=21;
    public static final int styleable_20_index_93=93;
    public static final int styleable_21_index_36=36;
    public static final int styleable_21_index_88=88;
    public static final int styleable_24_index_21=21;
    public static final int styleable_24_index_99=99;
    public static final int styleable_38_index_7=7;
    public static final int styleable_41_index_12=12;
    public static final int styleable_53_index_3=3;
    public static final int styleable_20_index_22=22;
    public static final int styleable_20_index_94=94;
    public static final int styleable_21_index_37=37;
    public static final int styleable_21_index_89=89;
    public static final int styleable_24_index_22=22;
    /**
     * Reads 2130903780 at position 100 of styleable_24; in styleable_20 the same value is at 116.
     */
    public static final int styleable_24_index_100=100;
    /**
     * Reads 16843551. styleable_33 holds 16843551 to 16843560 at positions 0 to 9, so each of
     * those fields reads 16843551 plus its position.
     */
    public static final int styleable_33_index_0=0;
    public static final int styleable_38_index_8=8;
    public static final int styleable_41_index_13=13;
    public static final int styleable_53_index_4=4;
    public static final int styleable_79_index_0=0;
    public static final int styleable_20_index_23=23;
    public static final int styleable_20_index_95=95;
    public static final int styleable_21_index_38=38;
    public static final int styleable_21_index_90=90;
    public static final int styleable_24_index_23=23;
    public static final int styleable_24_index_101=101;
    public static final int styleable_33_index_1=1;
    public static final int styleable_38_index_9=9;
    public static final int styleable_41_index_15=15;
    public static final int styleable_53_index_5=5;
    public static final int styleable_20_index_24=24;
    public static final int styleable_20_index_96=96;
    public static final int styleable_21_index_39=39;
    public static final int styleable_21_index_91=91;
    public static final int styleable_24_index_24=24;
    public static final int styleable_24_index_102=102;
    public static final int styleable_33_index_2=2;
    public static final int styleable_38_index_10=10;
    public static final int styleable_41_index_16=16;
    /**
     * Reads 2130903684. styleable_48 is the one-step run 2130903684 to 2130903689, so
     * styleable_48_index_K reads 2130903684 + K for K from 0 to 5.
     */
    public static final int styleable_48_index_0=0;
    /**
     * Reads 16843552. Positions 0 to 8 of styleable_72 hold 16843552 to 16843560, so those fields
     * read 16843552 + K; positions 9 to 11 break the run with 16843770, 16843840 and 2130904015.
     */
    public static final int styleable_72_index_0=0;
    public static final int styleable_20_index_25=25;
    public static final int styleable_20_index_97=97;
    public static final int styleable_21_index_40=40;
    public static final int styleable_21_index_92=92;
    public static final int styleable_24_index_25=25;
    public static final int styleable_24_index_103=103;
    public static final int styleable_33_index_3=3;
    public static final int styleable_38_index_11=11;
    public static final int styleable_41_index_17=17;
    public static final int styleable_48_index_1=1;
    public static final int styleable_54_index_0=0;
    public static final int styleable_72_index_1=1;
    public static final int styleable_20_index_26=26;
    public static final int styleable_20_index_98=98;
    public static final int styleable_21_index_41=41;
    public static final int styleable_21_index_93=93;
    public static final int styleable_24_index_26=26;
    public static final int styleable_24_index_104=104;
    public static final int styleable_33_index_4=4;
    public static final int styleable_41_index_18=18;
    public static final int styleable_48_index_2=2;
    public static final int styleable_54_index_1=1;
    public static final int styleable_72_index_2=2;
    public static final int styleable_20_index_28=28;
    public static final int styleable_20_index_99=99;
    public static final int styleable_21_index_42=42;
    public static final int styleable_21_index_94=94;
    public static final int styleable_24_index_28=28;
    public static final int styleable_24_index_105=105;
    public static final int styleable_33_index_5=5;
    /**
     * Reads 16843551. In styleable_39 the next value is 16843554, not 16843552, so 16843554 to
     * 16843560 fill positions 1 to 7 and a field there reads 16843553 + K.
     */
    public static final int styleable_39_index_0=0;
    public static final int styleable_41_index_21=21;
    public static final int styleable_48_index_3=3;
    public static final int styleable_72_index_3=3;
    public static final int styleable_20_index_29=29;
    public static final int styleable_20_index_100=100;
    public static final int styleable_21_index_43=43;
    public static final int styleable_21_index_95=95;
    public static final int styleable_24_index_29=29;
    public static final int styleable_24_index_106=106;
    public static final int styleable_33_index_6=6;
    public static final int styleable_39_index_1=1;
    public static final int styleable_41_index_22=22;
    public static final int styleable_48_index_4=4;
    /**
     * Reads 2130903916; styleable_55 is the run 2130903916 to 2130903918, so index K reads
     * 2130903916 + K.
     */
    public static final int styleable_55_index_0=0;
    public static final int styleable_72_index_4=4;
    public static final int styleable_20_index_30=30;
    public static final int styleable_20_index_101=101;
    public static final int styleable_21_index_44=44;
    public static final int styleable_21_index_96=96;
    public static final int styleable_24_index_30=30;
    public static final int styleable_33_index_7=7;
    public static final int styleable_39_index_2=2;
    public static final int styleable_41_index_23=23;
    public static final int styleable_48_index_5=5;
    public static final int styleable_55_index_1=1;
    public static final int styleable_72_index_5=5;
    public static final int styleable_20_index_31=31;
    public static final int styleable_20_index_103=103;
    public static final int styleable_21_index_45=45;
    public static final int styleable_21_index_97=97;
    public static final int styleable_24_index_31=31;
    /**
     * Reads 16843551, the first position with a field in styleable_25. Positions 15 to 24 hold
     * 16843551 to 16843560, so each of those fields reads 16843536 + K; styleable_25_index_24
     * reads 16843560.
     */
    public static final int styleable_25_index_15=15;
    public static final int styleable_33_index_8=8;
    public static final int styleable_39_index_3=3;
    public static final int styleable_41_index_24=24;
    public static final int styleable_55_index_2=2;
    public static final int styleable_72_index_6=6;
    public static final int styleable_20_index_32=32;
    public static final int styleable_20_index_104=104;
    public static final int styleable_21_index_46=46;
    public static final int styleable_21_index_98=98;
    public static final int styleable_24_index_32=32;
    public static final int styleable_25_index_16=16;
    public static final int styleable_33_index_9=9;
    public static final int styleable_39_index_4=4;
    public static final int styleable_41_index_25=25;
    /**
     * Reads 2130903088, the first of styleable_49's ten values, which also sits at position 27 of
     * styleable_20 and styleable_24, where no field names it.
     */
    public static final int styleable_49_index_0=0;
    public static final int styleable_72_index_7=7;
    public static final int styleable_20_index_33=33;
    public static final int styleable_20_index_105=105;
    public static final int styleable_21_index_47=47;
    public static final int styleable_21_index_99=99;
    public static final int styleable_24_index_33=33;
    public static final int styleable_25_index_17=17;
    public static final int styleable_33_index_10=10;
    public static final int styleable_39_index_5=5;
    public static final int styleable_41_index_26=26;
    public static final int styleable_49_index_1=1;
    public static final int styleable_56_index_0=0;
    public static final int styleable_72_index_8=8;
    public static final int styleable_20_index_35=35;
    public static final int styleable_20_index_106=106;
    public static final int styleable_21_index_48=48;
    public static final int styleable_21_index_100=100;
    public static final int styleable_24_index_34=34;
    public static final int styleable_25_index_18=18;
    public static final int styleable_33_index_11=11;
    public static final int styleable_39_index_6=6;
    public static final int styleable_41_index_27=27;
    public static final int styleable_49_index_2=2;
    public static final int styleable_56_index_1=1;
    public static final int styleable_72_index_9=9;
    /**
     * Reads 2130903552, the start of the one-step run in styleable_20. No field names positions 36
     * to 53 (2130903426 to 2130903444), and position 34 has none either.
     */
    public static final int styleable_20_index_54=54;
    public static final int styleable_20_index_107=107;
    public static final int styleable_21_index_49=49;
    public static final int styleable_21_index_101=101;
    /**
     * Reads 2130903552 at position 53, one earlier than styleable_20_index_54, because
     * styleable_24 has no 2130903276 before the run.
     */
    public static final int styleable_24_index_53=53;
    public static final int styleable_25_index_19=19;
    public static final int styleable_33_index_12=12;
    public static final int styleable_39_index_7=7;
    public static final int styleable_41_index_28=28;
    public static final int styleable_49_index_3=3;
    public static final int styleable_72_index_10=10;
    public static final int styleable_20_index_55=55;
    public static final int styleable_20_index_108=108;
    public static final int styleable_21_index_50=50;
    public static final int styleable_21_index_102=102;
    public static final int styleable_24_index_54=54;
    public static final int styleable_25_index_20=20;
    public static final int styleable_33_index_13=13;
    public static final int styleable_39_index_8=8;
    public static final int styleable_41_index_29=29;
    public static final int styleable_49_index_4=4;
    /**
     * Reads 2130903097, the first of styleable_57's 19 values; styleable_57_index_18 reads the
     * last, 2130904005.
     */
    public static final int styleable_57_index_0=0;
    public static final int styleable_72_index_11=11;
    public static final int styleable_20_index_56=56;
    /**
     * Reads 2130903614. No field names position 109 (2130903610) or 102 (2130903601) of
     * styleable_20, though styleable_21_index_111 and styleable_21_index_104 name those values in
     * styleable_21.
     */
    public static final int styleable_20_index_110=110;
    public static final int styleable_21_index_51=51;
    public static final int styleable_21_index_103=103;
    public static final int styleable_24_index_55=55;
    public static final int styleable_25_index_21=21;
    public static final int styleable_33_index_14=14;
    public static final int styleable_39_index_9=9;
    public static final int styleable_41_index_30=30;
    public static final int styleable_49_index_5=5;
    public static final int styleable_57_index_1=1;
    public static final int styleable_20_index_57=57;
    public static final int styleable_20_index_111=111;
    public static final int styleable_21_index_52=52;
    public static final int styleable_21_index_104=104;
    public static final int styleable_24_index_56=56;
    public static final int styleable_25_index_22=22;
    public static final int styleable_33_index_15=15;
    public static final int styleable_39_index_10=10;
    public static final int styleable_41_index_31=31;
    public static final int styleable_49_index_6=6;
    public static final int styleable_57_index_2=2;
    /**
     * Reads 16842960, the first of styleable_73's 11 values; the last, at styleable_73_index_10,
     * is 2130904018.
     */
    public static final int styleable_73_index_0=0;
    public static final int styleable_20_index_58=58;
    public static final int styleable_20_index_112=112;
    public static final int styleable_21_index_53=53;
    public static final int styleable_21_index_105=105;
    public static final int styleable_24_index_57=57;
    public static final int styleable_25_index_23=23;
    /**
     * Reads 2130904017. This value sits at position 17 of styleable_33 but 14 in styleable_34 and
     * styleable_39, 11 in styleable_38 and 9 in styleable_49.
     */
    public static final int styleable_33_index_17=17;
    public static final int styleable_39_index_11=11;
    public static final int styleable_41_index_32=32;
    public static final int styleable_49_index_7=7;
    public static final int styleable_57_index_3=3;
    public static final int styleable_73_index_1=1;
    public static final int styleable_20_index_59=59;
    public static final int styleable_20_index_113=113;
    public static final int styleable_21_index_54=54;
    public static final int styleable_21_index_106=106;
    public static final int styleable_24_index_58=58;
    public static final int styleable_25_index_24=24;
    public static final int styleable_33_index_18=18;
    public static final int styleable_39_index_12=12;
    public static final int styleable_41_index_33=33;
    public static final int styleable_49_index_8=8;
    public static final int styleable_57_index_4=4;
    public static final int styleable_73_index_2=2;
    public static final int styleable_20_index_60=60;
    /**
     * Reads 2130903768; position 114 (2130903763) has no field.
     */
    public static final int styleable_20_index_115=115;
    public static final int styleable_21_index_55=55;
    public static final int styleable_21_index_107=107;
    public static final int styleable_24_index_59=59;
    /**
     * Reads 16843770. Positions 25 and 26 of styleable_25 (16843701 and 16843702) have no field,
     * so position 27 follows styleable_25_index_24 directly.
     */
    public static final int styleable_25_index_27=27;
    public static final int styleable_39_index_13=13;
    /**
     * Reads 2130903574. Positions 15 to 48 of styleable_41 hold 2130903552 to 2130903585 in steps
     * of one, so fields there read 2130903537 + K; no field names 34 to 36.
     */
    public static final int styleable_41_index_37=37;
    public static final int styleable_49_index_9=9;
    public static final int styleable_57_index_5=5;
    public static final int styleable_73_index_3=3;
    public static final int styleable_20_index_61=61;
    public static final int styleable_20_index_116=116;
    public static final int styleable_21_index_56=56;
    public static final int styleable_21_index_108=108;
    /**
     * Reads 2130903570. No field names positions 60 to 62 (2130903567 to 2130903569) in
     * styleable_24, and 63 to 71 then run in steps of one up to 2130903578.
     */
    public static final int styleable_24_index_63=63;
    public static final int styleable_25_index_28=28;
    /**
     * Reads 16843551. styleable_34 and styleable_39 match value for value at positions 0 to 15,
     * then differ: position 16 is 2130904039 here and 2130904038 there.
     */
    public static final int styleable_34_index_0=0;
    public static final int styleable_39_index_14=14;
    public static final int styleable_41_index_38=38;
    public static final int styleable_57_index_6=6;
    public static final int styleable_73_index_4=4;
    public static final int styleable_20_index_62=62;
    public static final int styleable_20_index_117=117;
    public static final int styleable_21_index_57=57;
    public static final int styleable_21_index_109=109;
    public static final int styleable_24_index_64=64;
    public static final int styleable_34_index_1=1;
    public static final int styleable_39_index_15=15;
    public static final int styleable_41_index_39=39;
    public static final int styleable_57_index_7=7;
    public static final int styleable_73_index_5=5;
    public static final int styleable_20_index_63=63;
    public static final int styleable_20_index_118=118;
    public static final int styleable_21_index_58=58;
    public static final int styleable_21_index_110=110;
    public static final int styleable_24_index_65=65;
    /**
     * Reads 2130903096, the first of styleable_26's 11 values; positions 1 to 6 then run
     * 2130903317 to 2130903322, and 7 to 9 skip to 2130903324 to 2130903326.
     */
    public static final int styleable_26_index_0=0;
    public static final int styleable_34_index_2=2;
    public static final int styleable_39_index_17=17;
    public static final int styleable_41_index_40=40;
    public static final int styleable_51_index_0=0;
    public static final int styleable_57_index_8=8;
    public static final int styleable_73_index_6=6;
    public static final int styleable_20_index_64=64;
    public static final int styleable_20_index_119=119;
    public static final int styleable_21_index_59=59;
    public static final int styleable_21_index_111=111;
    public static final int styleable_24_index_66=66;
    public static final int styleable_26_index_1=1;
    public static final int styleable_34_index_3=3;
    public static final int styleable_39_index_18=18;
    public static final int styleable_41_index_41=41;
    public static final int styleable_51_index_1=1;
    public static final int styleable_57_index_9=9;
    public static final int styleable_73_index_7=7;
    public static final int styleable_20_index_65=65;
    public static final int styleable_20_index_120=120;
    public static final int styleable_21_index_60=60;
    public static final int styleable_21_index_112=112;
    public static final int styleable_24_index_67=67;
    public static final int styleable_26_index_2=2;
    public static final int styleable_34_index_4=4;
    public static final int styleable_39_index_20=20;
    public static final int styleable_41_index_42=42;
    public static final int styleable_57_index_10=10;
    public static final int styleable_73_index_8=8;
    public static final int styleable_20_index_66=66;
    public static final int styleable_20_index_121=121;
    public static final int styleable_21_index_61=61;
    /**
     * Reads 2130903614, the last of styleable_21's 114 values, at position 113.
     */
    public static final int styleable_21_index_113=113;
    public static final int styleable_24_index_68=68;
    public static final int styleable_26_index_3=3;
    public static final int styleable_34_index_5=5;
    public static final int styleable_41_index_43=43;
    /**
     * Reads 16842901, the first of styleable_52's 25 values; positions 0 to 3 run 16842901 to
     * 16842904.
     */
    public static final int styleable_52_index_0=0;
    public static final int styleable_57_index_11=11;
    public static final int styleable_73_index_9=9;
    public static final int styleable_20_index_67=67;
    public static final int styleable_20_index_122=122;
    public static final int styleable_21_index_62=62;
    public static final int styleable_24_index_69=69;
    public static final int styleable_26_index_4=4;
    public static final int styleable_34_index_6=6;
    /**
     * Reads 2130903459, the first of styleable_40's 13 values; the same value sits at 11 in
     * styleable_34 and styleable_39 and at 13 in styleable_33.
     */
    public static final int styleable_40_index_0=0;
    public static final int styleable_41_index_44=44;
    public static final int styleable_52_index_1=1;
    public static final int styleable_57_index_12=12;
    public static final int styleable_73_index_10=10;
    public static final int styleable_20_index_68=68;
    public static final int styleable_21_index_63=63;
    /**
     * Reads 2130903791; styleable_22 is the run 2130903791 to 2130903794, so index K reads
     * 2130903791 + K.
     */
    public static final int styleable_22_index_0=0;
    public static final int styleable_24_index_70=70;
    public static final int styleable_26_index_5=5;
    public static final int styleable_34_index_7=7;
    public static final int styleable_40_index_1=1;
    public static final int styleable_41_index_45=45;
    public static final int styleable_52_index_2=2;
    public static final int styleable_57_index_13=13;
    public static final int styleable_20_index_69=69;
    /**
     * Reads 16842948, position 0 of styleable_21, the same opening value as styleable_20,
     * styleable_24, styleable_25 and styleable_41.
     */
    public static final int styleable_21_index_0=0;
    public static final int styleable_21_index_64=64;
    public static final int styleable_22_index_1=1;
    public static final int styleable_24_index_71=71;
    public static final int styleable_26_index_6=6;
    public static final int styleable_34_index_8=8;
    public static final int styleable_40_index_2=2;
    public static final int styleable_41_index_46=46;
    public static final int styleable_52_index_3=3;
    public static final int styleable_57_index_14=14;
    public static final int styleable_74_index_0=0;
    public static final int styleable_20_index_70=70;
    public static final int styleable_21_index_1=1;
    public static final int styleable_21_index_65=65;
    public static final int styleable_22_index_2=2;
    public static final int styleable_24_index_72=72;
    public static final int styleable_26_index_7=7;
    public static final int styleable_34_index_9=9;
    public static final int styleable_40_index_3=3;
    public static final int styleable_41_index_47=47;
    public static final int styleable_52_index_4=4;
    public static final int styleable_57_index_15=15;
    public static final int styleable_74_index_1=1;
    public static final int styleable_20_index_71=71;
    public static final int styleable_21_index_2=2;
    public static final int styleable_21_index_66=66;
    public static final int styleable_22_index_3=3;
    public static final int styleable_24_index_73=73;
    public static final int styleable_26_index_8=8;
    public static final int styleable_34_index_10=10;
    public static final int styleable_40_index_4=4;
    public static final int styleable_41_index_48=48;
    public static final int styleable_52_index_5=5;
    public static final int styleable_57_index_16=16;
    public static final int styleable_74_index_2=2;
    public static final int styleable_20_index_72=72;
    public static final int styleable_21_index_3=3;
    public static final int styleable_21_index_67=67;
    public static final int styleable_24_index_74=74;
    public static final int styleable_26_index_9=9;
    public static final int styleable_34_index_11=11;
    public static final int styleable_40_index_5=5;
    public static final int styleable_41_index_49=49;
    /**
     * Reads 16843692. Position 6 of styleable_52 (16843108) has no field, so this field follows
     * styleable_52_index_5.
     */
    public static final int styleable_52_index_7=7;
    public static final int styleable_57_index_17=17;
    public static final int styleable_74_index_3=3;
    public static final int styleable_20_index_73=73;
    public static final int styleable_21_index_4=4;
    public static final int styleable_21_index_68=68;
    public static final int styleable_23_index_0=0;
    public static final int styleable_24_index_75=75;
    public static final int styleable_26_index_10=10;
    public static final int styleable_34_index_12=12;
    public static final int styleable_40_index_6=6;
    public static final int styleable_41_index_50=50;
    public static final int styleable_52_index_8=8;
    public static final int styleable_57_index_18=18;
    public static final int styleable_74_index_4=4;
    public static final int styleable_20_index_74=74;
    public static final int styleable_21_index_5=5;
    public static final int styleable_21_index_69=69;
    public static final int styleable_23_index_1=1;
    public static final int styleable_24_index_76=76;
    public static final int styleable_34_index_13=13;
    public static final int styleable_40_index_7=7;
    public static final int styleable_41_index_51=51;
    public static final int styleable_52_index_9=9;
    public static final int styleable_20_index_75=75;
    public static final int styleable_21_index_6=6;
    public static final int styleable_21_index_70=70;
    public static final int styleable_24_index_77=77;
    public static final int styleable_34_index_14=14;
    public static final int styleable_40_index_8=8;
    public static final int styleable_41_index_52=52;
    public static final int styleable_52_index_10=10;
    public static final int styleable_20_index_0=0;
    public static final int styleable_20_index_76=76;
    /**
     * Reads 16843039. No field names positions 7 to 13 of styleable_21 (16842996 to 16843002), so
     * after styleable_21_index_6 this is the next one.
     */
    public static final int styleable_21_index_14=14;
    public static final int styleable_21_index_71=71;
    public static final int styleable_24_index_0=0;
    public static final int styleable_24_index_78=78;
    public static final int styleable_34_index_15=15;
    public static final int styleable_40_index_9=9;
    public static final int styleable_41_index_53=53;
    public static final int styleable_52_index_11=11;
    public static final int styleable_20_index_1=1;
    public static final int styleable_20_index_77=77;
    public static final int styleable_21_index_15=15;
    public static final int styleable_21_index_72=72;
    public static final int styleable_24_index_1=1;
    public static final int styleable_24_index_79=79;
    public static final int styleable_34_index_16=16;
    public static final int styleable_40_index_10=10;
    public static final int styleable_41_index_54=54;
    public static final int styleable_52_index_12=12;
    /**
     * Reads 16842972, position 0 of styleable_60; the same value sits at position 2 of
     * styleable_20 and 6 of styleable_21.
     */
    public static final int styleable_60_index_0=0;
    public static final int styleable_20_index_2=2;
    public static final int styleable_20_index_78=78;
    public static final int styleable_21_index_16=16;
    public static final int styleable_21_index_73=73;
    public static final int styleable_24_index_2=2;
    public static final int styleable_24_index_80=80;
    public static final int styleable_34_index_17=17;
    public static final int styleable_40_index_11=11;
    public static final int styleable_41_index_55=55;
    public static final int styleable_52_index_13=13;
    public static final int styleable_60_index_1=1;
    public static final int styleable_78_index_0=0;
    public static final int styleable_20_index_3=3;
    public static final int styleable_20_index_79=79;
    public static final int styleable_21_index_17=17;
    public static final int styleable_21_index_74=74;
    public static final int styleable_24_index_3=3;
    public static final int styleable_24_index_81=81;
    public static final int styleable_34_index_18=18;
    public static final int styleable_40_index_12=12;
    /**
     * Reads 2130903597. No field names positions 56 to 58 (2130903594 to 2130903596) in
     * styleable_41, and 2130903586 is absent from it, so 2130903597 sits at 59 here but at 99 in
     * styleable_20.
     */
    public static final int styleable_41_index_59=59;
    public static final int styleable_52_index_14=14;
    public static final int styleable_60_index_3=3;
    public static final int styleable_78_index_1=1;
    public static final int styleable_20_index_4=4;
    public static final int styleable_20_index_80=80;
    public static final int styleable_21_index_18=18;
    public static final int styleable_21_index_75=75;
    public static final int styleable_24_index_4=4;
    public static final int styleable_24_index_82=82;
    /**
     * Reads 2130903087, the first of styleable_32's values; positions 5 to 8 then run 2130903497
     * to 2130903500.
     */
    public static final int styleable_32_index_0=0;
    public static final int styleable_34_index_19=19;
    public static final int styleable_41_index_60=60;
    public static final int styleable_52_index_15=15;
    public static final int styleable_60_index_4=4;
    public static final int styleable_78_index_2=2;
    public static final int styleable_20_index_5=5;
    public static final int styleable_20_index_81=81;
    public static final int styleable_21_index_19=19;
    public static final int styleable_21_index_76=76;
    public static final int styleable_24_index_5=5;
    /**
     * Reads 2130903600. Positions 83 and 85 of styleable_24 (2130903599 and 2130903601) have no
     * field, so styleable_24_index_84 stands alone between styleable_24_index_82 and
     * styleable_24_index_86.
     */
    public static final int styleable_24_index_84=84;
    public static final int styleable_32_index_2=2;
    public static final int styleable_34_index_20=20;
    /**
     * Reads 16842948. styleable_41_index_0 and styleable_20_index_0 read the same value, although
     * the two arrays diverge from position 1.
     */
    public static final int styleable_41_index_0=0;
    public static final int styleable_41_index_61=61;
    public static final int styleable_52_index_16=16;
    /**
     * Reads 2130903228, the fourth of styleable_78's 15 values; positions 5 and 6 then hold
     * 2130903492 and 2130903493.
     */
    public static final int styleable_78_index_3=3;
    /**
     * Positions come from order alone. Inserting, removing or reordering a value shifts every
     * later position in that array, and each index field at or after that point must move with it.
     * For example, dropping the first value of styleable_78 leaves 14 values, and
     * styleable_78_index_14 (14) then points one past the end. The arrays below list their values
     * in ascending numeric order.
     */
    public static final int[] styleable_01={2130903105,2130903112,2130903113,2130903280,2130903281,2130903282,2130903283,2130903284,2130903285,2130903323,2130903351,2130903352,2130903376,2130903466,2130903473,2130903479,2130903480,2130903483,2130903502,2130903520,2130903636,2130903723,2130903771,2130903778,2130903779,2130903875,2130903879,2130903983,2130903995};
    /**
     * One value, 16842931, at position 0, with no index field; the same value opens styleable_43.
     */
    public static final int[] styleable_02={16842931};
    /**
     * One value, 16843071; it also sits at position 11 of styleable_20 and styleable_24, and at 16
     * of styleable_21, where styleable_21_index_16 names it.
     */
    public static final int[] styleable_03={16843071};
    /**
     * This array has no values, so any position read from it is out of range. No index field
     * refers to it.
     */
    public static final int[] styleable_04={};
    /**
     * Six values at positions 0 to 5, with no index field. 2130903105 and 2130903112 open
     * styleable_01 as well, and 2130903466 at position 3 here is position 13 there.
     */
    public static final int[] styleable_05={2130903105,2130903112,2130903241,2130903466,2130903879,2130903995};
    /**
     * Two values at positions 0 and 1, with no index field.
     */
    public static final int[] styleable_06={2130903396,2130903508};
    /**
     * Eight values at positions 0 to 7, with no index field; 16842994 at position 0 is also
     * position 1 of styleable_77.
     */
    public static final int[] styleable_07={16842994,2130903163,2130903164,2130903625,2130903626,2130903719,2130903833,2130903836};
    /**
     * Six values at positions 0 to 5, with no index field.
     */
    public static final int[] styleable_08={16843036,16843156,16843157,16843158,16843532,16843533};
    /**
     * Two values, 16842960 at position 0 and 16843161 at 1, with no index field.
     */
    public static final int[] styleable_09={16842960,16843161};
    /**
     * Four values at positions 0 to 3, with no index field; 16843849 to 16843851 fill positions 1
     * to 3.
     */
    public static final int[] styleable_10={16843161,16843849,16843850,16843851};
    /**
     * Four values at positions 0 to 3, with no index field.
     */
    public static final int[] styleable_11={16843033,2130903854,2130903981,2130903982};
    /**
     * Four values at positions 0 to 3, with no index field; 16843074 at position 0 is position 2
     * of styleable_68.
     */
    public static final int[] styleable_12={16843074,2130903977,2130903978,2130903979};
    /**
     * Seven values at positions 0 to 6, with no index field; 16842804 at position 0 also opens
     * styleable_14.
     */
    public static final int[] styleable_13={16842804,16843117,16843118,16843119,16843120,16843666,16843667};
    /**
     * 21 values at positions 0 to 20, with no index field.
     */
    public static final int[] styleable_14={16842804,2130903099,2130903100,2130903101,2130903102,2130903103,2130903360,2130903361,2130903362,2130903363,2130903365,2130903366,2130903367,2130903368,2130903424,2130903446,2130903455,2130903542,2130903618,2130903919,2130903953};
    /**
     * 127 values at positions 0 to 126, with no index field; 2130903043 to 2130903055 run in steps
     * of one at positions 2 to 14.
     */
    public static final int[] styleable_15={16842839,16842926,2130903043,2130903044,2130903045,2130903046,2130903047,2130903048,2130903049,2130903050,2130903051,2130903052,2130903053,2130903054,2130903055,2130903057,2130903058,2130903059,2130903060,2130903061,2130903062,2130903063,2130903064,2130903065,2130903066,2130903067,2130903068,2130903069,2130903070,2130903071,2130903072,2130903073,2130903074,2130903075,2130903079,2130903080,2130903081,2130903082,2130903083,2130903098,2130903139,2130903156,2130903157,2130903158,2130903159,2130903160,2130903166,2130903167,2130903189,2130903198,2130903249,2130903250,2130903251,2130903252,2130903253,2130903254,2130903255,2130903262,2130903263,2130903270,2130903295,2130903348,2130903349,2130903350,2130903353,2130903355,2130903370,2130903371,2130903373,2130903374,2130903375,2130903479,2130903496,2130903621,2130903622,2130903623,2130903624,2130903627,2130903628,2130903629,2130903630,2130903631,2130903632,2130903633,2130903634,2130903635,2130903748,2130903749,2130903750,2130903770,2130903772,2130903786,2130903788,2130903789,2130903790,2130903813,2130903814,2130903815,2130903816,2130903846,2130903847,2130903886,2130903930,2130903932,2130903933,2130903934,2130903936,2130903937,2130903938,2130903939,2130903947,2130903948,2130903997,2130903998,2130903999,2130904000,2130904030,2130904044,2130904045,2130904046,2130904047,2130904048,2130904049,2130904050,2130904051,2130904052,2130904053};
    /**
     * One value at position 0, with no index field.
     */
    public static final int[] styleable_16={2130903084};
    /**
     * Ten values, 2130903178 to 2130903187 in steps of one, so position K holds 2130903178 + K; no
     * index field names them.
     */
    public static final int[] styleable_17={2130903178,2130903179,2130903180,2130903181,2130903182,2130903183,2130903184,2130903185,2130903186,2130903187};
    /**
     * Three values at positions 0 to 2, with no index field; 16843173 at position 0 also opens
     * styleable_31.
     */
    public static final int[] styleable_18={16843173,16843551,2130903085};
    /**
     * Four values at positions 0 to 3, with no index field.
     */
    public static final int[] styleable_19={16843015,2130903161,2130903168,2130903169};
    /**
     * This array has 123 values, so its positions run from 0 to 122. styleable_20_index_0 reads
     * 16842948 and styleable_20_index_122 reads the last value, 2130904035. Positions without a
     * field, such as 9 to 12 and 27, still count toward every later position.
     */
    public static final int[] styleable_20={16842948,16842960,16842972,16842996,16842997,16842999,16843000,16843001,16843002,16843039,16843040,16843071,16843072,16843551,16843552,16843553,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843701,16843702,16843770,16843840,2130903088,2130903089,2130903120,2130903121,2130903122,2130903188,2130903275,2130903276,2130903359,2130903426,2130903427,2130903428,2130903429,2130903430,2130903431,2130903432,2130903433,2130903434,2130903435,2130903436,2130903437,2130903438,2130903440,2130903441,2130903442,2130903443,2130903444,2130903552,2130903553,2130903554,2130903555,2130903556,2130903557,2130903558,2130903559,2130903560,2130903561,2130903562,2130903563,2130903564,2130903565,2130903566,2130903567,2130903568,2130903569,2130903570,2130903571,2130903572,2130903573,2130903574,2130903575,2130903576,2130903577,2130903578,2130903579,2130903580,2130903581,2130903582,2130903583,2130903584,2130903585,2130903586,2130903587,2130903588,2130903589,2130903590,2130903591,2130903592,2130903593,2130903594,2130903595,2130903596,2130903597,2130903599,2130903600,2130903601,2130903602,2130903603,2130903604,2130903605,2130903606,2130903607,2130903610,2130903614,2130903713,2130903714,2130903756,2130903763,2130903768,2130903780,2130903781,2130903782,2130904015,2130904017,2130904019,2130904035};
    /**
     * The value 2130903552 sits at position 54 in styleable_20, 53 in styleable_24, 56 here and 15
     * in styleable_41. That is why each array has its own index fields, and a field named for one
     * array must never be used as a position in another.
     */
    public static final int[] styleable_21={16842948,16842965,16842966,16842967,16842968,16842969,16842972,16842996,16842997,16842998,16842999,16843000,16843001,16843002,16843039,16843040,16843071,16843072,16843699,16843700,16843701,16843702,16843840,16844091,16844092,2130903120,2130903121,2130903122,2130903188,2130903223,2130903224,2130903225,2130903226,2130903227,2130903272,2130903275,2130903276,2130903426,2130903427,2130903428,2130903429,2130903430,2130903431,2130903432,2130903433,2130903434,2130903435,2130903436,2130903437,2130903438,2130903440,2130903441,2130903442,2130903443,2130903444,2130903544,2130903552,2130903553,2130903554,2130903555,2130903556,2130903557,2130903558,2130903559,2130903560,2130903561,2130903562,2130903563,2130903564,2130903565,2130903566,2130903567,2130903568,2130903569,2130903570,2130903571,2130903572,2130903573,2130903574,2130903575,2130903576,2130903577,2130903578,2130903579,2130903580,2130903581,2130903582,2130903583,2130903584,2130903585,2130903586,2130903587,2130903588,2130903589,2130903590,2130903591,2130903592,2130903593,2130903594,2130903595,2130903596,2130903597,2130903599,2130903600,2130903601,2130903602,2130903603,2130903604,2130903605,2130903606,2130903607,2130903610,2130903611,2130903614};
    /**
     * This array has four values, and fields cover every position from 0 to 3.
     */
    public static final int[] styleable_22={2130903791,2130903792,2130903793,2130903794};
    /**
     * Two values, 2130903278 at position 0 and 2130903767 at 1, each named by a styleable_23
     * field.
     */
    public static final int[] styleable_23={2130903278,2130903767};
    /**
     * Positions 0 to 33 hold the same values as styleable_20, so styleable_24_index_33 and
     * styleable_20_index_33 both read 2130903275. At position 34 the two arrays differ: 2130903359
     * here, 2130903276 there. Past that point an index from one array does not carry over to the
     * other. This array has 107 values, so styleable_24_index_106 is the last valid position.
     */
    public static final int[] styleable_24={16842948,16842960,16842972,16842996,16842997,16842999,16843000,16843001,16843002,16843039,16843040,16843071,16843072,16843551,16843552,16843553,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843701,16843702,16843770,16843840,2130903088,2130903089,2130903120,2130903121,2130903122,2130903188,2130903275,2130903359,2130903426,2130903427,2130903428,2130903429,2130903430,2130903431,2130903432,2130903433,2130903434,2130903435,2130903436,2130903437,2130903438,2130903440,2130903441,2130903442,2130903443,2130903444,2130903552,2130903553,2130903554,2130903558,2130903562,2130903563,2130903564,2130903567,2130903568,2130903569,2130903570,2130903571,2130903572,2130903573,2130903574,2130903575,2130903576,2130903577,2130903578,2130903581,2130903586,2130903587,2130903590,2130903591,2130903592,2130903593,2130903594,2130903595,2130903596,2130903597,2130903599,2130903600,2130903601,2130903602,2130903603,2130903604,2130903605,2130903606,2130903607,2130903610,2130903614,2130903713,2130903714,2130903715,2130903756,2130903763,2130903768,2130903780,2130903781,2130903782,2130904015,2130904017,2130904019,2130904035};
    /**
     * The fields for this array cover positions 15 to 24, 27 and 28. All of them fall among the
     * first 29 values, ahead of 2130903040 at position 29.
     */
    public static final int[] styleable_25={16842948,16842960,16842972,16842996,16842997,16842999,16843000,16843001,16843002,16843039,16843040,16843071,16843072,16843189,16843190,16843551,16843552,16843553,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843701,16843702,16843770,16843840,2130903040,2130903088,2130903089,2130903120,2130903121,2130903122,2130903188,2130903275,2130903276,2130903347,2130903359,2130903426,2130903427,2130903428,2130903429,2130903430,2130903431,2130903432,2130903433,2130903434,2130903435,2130903436,2130903437,2130903438,2130903440,2130903441,2130903442,2130903443,2130903444,2130903552,2130903553,2130903554,2130903555,2130903556,2130903557,2130903558,2130903559,2130903560,2130903561,2130903562,2130903563,2130903564,2130903565,2130903566,2130903567,2130903568,2130903569,2130903571,2130903572,2130903573,2130903574,2130903575,2130903576,2130903577,2130903578,2130903579,2130903580,2130903581,2130903582,2130903583,2130903584,2130903585,2130903586,2130903587,2130903588,2130903589,2130903590,2130903591,2130903592,2130903594,2130903595,2130903596,2130903597,2130903599,2130903600,2130903601,2130903602,2130903603,2130903604,2130903605,2130903606,2130903607,2130903610,2130903614,2130903713,2130903714,2130903756,2130903763,2130903768,2130903782,2130904017,2130904019};
    /**
     * This array has 11 values, and fields cover every position from 0 to 10.
     * styleable_26_index_10 reads 2130903678.
     */
    public static final int[] styleable_26={2130903096,2130903317,2130903318,2130903319,2130903320,2130903321,2130903322,2130903324,2130903325,2130903326,2130903678};
    /**
     * Eight values at positions 0 to 7, with no index field.
     */
    public static final int[] styleable_27={2130903094,2130903095,2130903119,2130903248,2130903364,2130903460,2130903845,2130903965};
    /**
     * Seven values, 2130903447 to 2130903453 in steps of one, at positions 0 to 6; no index field
     * names them.
     */
    public static final int[] styleable_28={2130903447,2130903448,2130903449,2130903450,2130903451,2130903452,2130903453};
    /**
     * Ten values at positions 0 to 9, with no index field.
     */
    public static final int[] styleable_29={16844082,16844083,16844095,16844143,16844144,2130903445,2130903454,2130903455,2130903456,2130904024};
    /**
     * Twelve values at positions 0 to 11, with no index field.
     */
    public static final int[] styleable_30={16843165,16843166,16843169,16843170,16843171,16843172,16843265,16843275,16844048,16844049,16844050,16844051};
    /**
     * Two values at positions 0 and 1, with no index field.
     */
    public static final int[] styleable_31={16843173,16844052};
    /**
     * This array has 14 values. There is no field for position 1, and styleable_32_index_13 reads
     * the last value, 2130904037.
     */
    public static final int[] styleable_32={2130903087,2130903134,2130903155,2130903294,2130903314,2130903497,2130903498,2130903499,2130903500,2130903739,2130903803,2130903804,2130903805,2130904037};
    /**
     * This array has 19 values. There is no field for position 16, and styleable_33_index_18 reads
     * the last value, 2130904019.
     */
    public static final int[] styleable_33={16843551,16843552,16843553,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843770,16843840,2130903316,2130903459,2130903713,2130903715,2130904015,2130904017,2130904019};
    /**
     * This array has 21 values, and fields cover every position from 0 to 20.
     */
    public static final int[] styleable_34={16843551,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843770,16843840,2130903316,2130903459,2130903713,2130903715,2130904017,2130904019,2130904039,2130904040,2130904041,2130904042,2130904043};
    /**
     * This array is empty, like styleable_36 and styleable_37 that follow. No index field refers
     * to any of the three.
     */
    public static final int[] styleable_35={};
    public static final int[] styleable_36={};
    public static final int[] styleable_37={};
    /**
     * This array has 12 values, and fields cover every position from 0 to 11.
     */
    public static final int[] styleable_38={2130903316,2130903359,2130903459,2130903536,2130903715,2130903756,2130903758,2130903759,2130903760,2130903761,2130903839,2130904017};
    /**
     * This array has 21 values. There are no fields for positions 16 and 19, and
     * styleable_39_index_20 reads the last value, 2130904042.
     */
    public static final int[] styleable_39={16843551,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843770,16843840,2130903316,2130903459,2130903713,2130903715,2130904017,2130904019,2130904038,2130904039,2130904040,2130904041,2130904042};
    /**
     * This array has 13 values, and fields cover every position from 0 to 12.
     */
    public static final int[] styleable_40={2130903459,2130903715,2130903716,2130903717,2130903731,2130903733,2130903734,2130904021,2130904022,2130904023,2130904032,2130904033,2130904034};
    /**
     * This array has 75 values. The highest field for it is styleable_41_index_70, which stays
     * inside the bounds.
     */
    public static final int[] styleable_41={16842948,16842996,16842997,16842999,16843000,16843001,16843002,16843701,16843702,2130903120,2130903121,2130903122,2130903188,2130903275,2130903276,2130903552,2130903553,2130903554,2130903555,2130903556,2130903557,2130903558,2130903559,2130903560,2130903561,2130903562,2130903563,2130903564,2130903565,2130903566,2130903567,2130903568,2130903569,2130903570,2130903571,2130903572,2130903573,2130903574,2130903575,2130903576,2130903577,2130903578,2130903579,2130903580,2130903581,2130903582,2130903583,2130903584,2130903585,2130903587,2130903588,2130903589,2130903590,2130903591,2130903592,2130903593,2130903594,2130903595,2130903596,2130903597,2130903599,2130903600,2130903601,2130903602,2130903603,2130903604,2130903605,2130903606,2130903607,2130903610,2130903614,2130903670,2130903674,2130903679,2130903683};
    /**
     * Nine values at positions 0 to 8, with no index field.
     */
    public static final int[] styleable_42={16842927,16842948,16843046,16843047,16843048,2130903352,2130903354,2130903675,2130903829};
    /**
     * Four values at positions 0 to 3, with no index field.
     */
    public static final int[] styleable_43={16842931,16842996,16842997,16843137};
    /**
     * Two values at positions 0 and 1, with no index field.
     */
    public static final int[] styleable_44={16843436,16843437};
    /**
     * Six values at positions 0 to 5, with no index field.
     */
    public static final int[] styleable_45={16842766,16842960,16843156,16843230,16843231,16843232};
    /**
     * 23 values at positions 0 to 22, with no index field.
     */
    public static final int[] styleable_46={16842754,16842766,16842960,16843014,16843156,16843230,16843231,16843233,16843234,16843235,16843236,16843237,16843375,2130903056,2130903076,2130903078,2130903086,2130903279,2130903489,2130903490,2130903730,2130903827,2130904002};
    /**
     * Nine values at positions 0 to 8, with no index field.
     */
    public static final int[] styleable_47={16842926,16843052,16843053,16843054,16843055,16843056,16843057,2130903776,2130903873};
    /**
     * This array has six values, and fields cover every position from 0 to 5.
     */
    public static final int[] styleable_48={2130903684,2130903685,2130903686,2130903687,2130903688,2130903689};
    /**
     * This array has 10 values, and fields cover every position from 0 to 9.
     */
    public static final int[] styleable_49={2130903088,2130903089,2130903359,2130903712,2130903714,2130903756,2130903780,2130903781,2130903782,2130904017};
    /**
     * Eight values, 2130903702 to 2130903709 in steps of one, at positions 0 to 7; no index field
     * names them.
     */
    public static final int[] styleable_50={2130903702,2130903703,2130903704,2130903705,2130903706,2130903707,2130903708,2130903709};
    /**
     * Two values, 2130903732 at position 0 and 2130903735 at 1, each named by a styleable_51
     * field.
     */
    public static final int[] styleable_51={2130903732,2130903735};
    /**
     * This array has 25 values, at positions 0 to 24. There are no fields for positions 6 and 21.
     * styleable_52_index_24 reads the last value, 2130903962.
     */
    public static final int[] styleable_52={16842901,16842902,16842903,16842904,16842927,16843087,16843108,16843692,16844085,2130903136,2130903137,2130903806,2130903942,2130903943,2130903944,2130903945,2130903946,2130903954,2130903955,2130903956,2130903957,2130903959,2130903960,2130903961,2130903962};
    /**
     * This array has six values, and fields cover every position from 0 to 5.
     */
    public static final int[] styleable_53={2130903092,2130903315,2130903544,2130903690,2130903713,2130903831};
    /**
     * Two values, each named by a styleable_54 field; 2130903545 at position 1 is also position 5
     * of styleable_73.
     */
    public static final int[] styleable_54={2130903342,2130903545};
    /**
     * This array has three values, at positions 0 to 2.
     */
    public static final int[] styleable_55={2130903916,2130903917,2130903918};
    /**
     * Two values, 2130903229 at position 0 and 2130903915 at 1, each named by a styleable_56
     * field.
     */
    public static final int[] styleable_56={2130903229,2130903915};
    /**
     * This array has 19 values, and fields cover every position from 0 to 18.
     */
    public static final int[] styleable_57={2130903097,2130903356,2130903357,2130903358,2130903617,2130903666,2130903673,2130903718,2130903726,2130903737,2130903802,2130903849,2130903850,2130903851,2130903852,2130903853,2130904003,2130904004,2130904005};
    /**
     * Three values at positions 0 to 2, with no index field; 16843126 at position 0 is also
     * position 1 of styleable_63.
     */
    public static final int[] styleable_58={16843126,16843465,2130903738};
    /**
     * One value at position 0, with no index field.
     */
    public static final int[] styleable_59={2130903862};
    /**
     * This array has five values. Fields exist for positions 0, 1, 3 and 4 but not 2. The position
     * still counts, so styleable_60_index_3 reads the fourth value, 2130903713.
     */
    public static final int[] styleable_60={16842972,16843551,2130903586,2130903713,2130904035};
    /**
     * Two values at positions 0 and 1, with no index field.
     */
    public static final int[] styleable_61={2130903740,2130903746};
    /**
     * 17 values at positions 0 to 16, with no index field.
     */
    public static final int[] styleable_62={16842970,16843039,16843296,16843364,2130903234,2130903271,2130903343,2130903462,2130903491,2130903543,2130903783,2130903784,2130903811,2130903812,2130903874,2130903883,2130904036};
    /**
     * Five values at positions 0 to 4, with no index field; 2130903771 at position 4 sits at 22 in
     * styleable_01 and 17 in styleable_71.
     */
    public static final int[] styleable_63={16842930,16843126,16843131,16843362,2130903771};
    /**
     * This array has two values, at positions 0 and 1. styleable_64_index_1 reads 2130903277,
     * which is also position 0 of styleable_74.
     */
    public static final int[] styleable_64={16842960,2130903277};
    /**
     * This array holds the same six values in the same order as styleable_08, but it is a separate
     * array object. Writing an element of one does not change the other.
     */
    public static final int[] styleable_65={16843036,16843156,16843157,16843158,16843532,16843533};
    /**
     * 16843161 also appears at position 1 of styleable_09 and position 0 of styleable_10. This
     * single-value array has only position 0.
     */
    public static final int[] styleable_66={16843161};
    /**
     * Its one value, 2130903344, is named by styleable_67_index_0.
     */
    public static final int[] styleable_67={2130903344};
    /**
     * 14 values at positions 0 to 13, with no index field.
     */
    public static final int[] styleable_68={16843044,16843045,16843074,2130903832,2130903848,2130903884,2130903885,2130903887,2130903971,2130903972,2130903973,2130904006,2130904013,2130904014};
    /**
     * 16 values at positions 0 to 15, with no index field; 16842901 to 16842904 at positions 0 to
     * 3 match the start of styleable_52.
     */
    public static final int[] styleable_69={16842901,16842902,16842903,16842904,16842906,16842907,16843105,16843106,16843107,16843108,16843692,16844165,2130903446,2130903455,2130903919,2130903953};
    /**
     * 14 values at positions 0 to 13, with no index field; the first three, 16842901 to 16842903,
     * also open styleable_52 and styleable_69.
     */
    public static final int[] styleable_70={16842901,16842902,16842903,16843087,16843105,16843106,16843107,16843108,16843692,2130903136,2130903137,2130903950,2130903954,2130903955};
    /**
     * 30 values at positions 0 to 29, with no index field; positions 5 to 10 hold 2130903280 to
     * 2130903285, which are positions 3 to 8 of styleable_01.
     */
    public static final int[] styleable_71={16842927,16843072,2130903162,2130903242,2130903243,2130903280,2130903281,2130903282,2130903283,2130903284,2130903285,2130903636,2130903637,2130903668,2130903676,2130903720,2130903721,2130903771,2130903875,2130903877,2130903878,2130903983,2130903987,2130903988,2130903989,2130903990,2130903991,2130903992,2130903993,2130903994};
    /**
     * This array has 12 values, and fields cover every position from 0 to 11.
     */
    public static final int[] styleable_72={16843552,16843553,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843770,16843840,2130904015};
    /**
     * This array has 11 values, and fields cover every position from 0 to 10.
     */
    public static final int[] styleable_73={16842960,2130903104,2130903273,2130903274,2130903372,2130903545,2130903710,2130903756,2130903856,2130904016,2130904018};
    /**
     * This array has five values, and fields cover every position from 0 to 4.
     */
    public static final int[] styleable_74={2130903277,2130903796,2130903797,2130903798,2130903799};
    /**
     * Five values at positions 0 to 4, with no index field.
     */
    public static final int[] styleable_75={16842752,16842970,2130903742,2130903745,2130903963};
    /**
     * Three values at positions 0 to 2, with no index field.
     */
    public static final int[] styleable_76={16842964,2130903114,2130903115};
    /**
     * Three values at positions 0 to 2, with no index field.
     */
    public static final int[] styleable_77={16842960,16842994,16842995};
    /**
     * This array has 15 values, and fields cover every position from 0 to 14. styleable_78_index_0
     * reads 16842960, which is also position 0 of styleable_64 and styleable_73 and position 1 of
     * styleable_20.
     */
    public static final int[] styleable_78={16842960,2130903041,2130903042,2130903228,2130903372,2130903492,2130903493,2130903710,2130903715,2130903736,2130903756,2130903819,2130904016,2130904025,2130904031};
    /**
     * This array has one value, so styleable_79_index_0 is its only valid position. The same
     * value, 2130903272, sits at position 34 in styleable_21, which styleable_21_index_34 names.
     */
    public static final int[] styleable_79={2130903272};
}
