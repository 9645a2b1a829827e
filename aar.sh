# Unzips each AAR, its classes into target/classes; aapt links its res with ours into R and app.apk.
cd target && mkdir -p gen && s= && p=
for a in dependency/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
[ -d $d/res ] && s="$s -S $d/res"; p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml); done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk $s --extra-packages ${p#:}
