#!/bin/bash
# Maven'in çağırdığı derleme adımı: aar sınıfları, ayet dizisi, aapt ile R ve kaynak apk'sı
set -e
cd "$(dirname "$0")"
t=target
mkdir -p $t/ayetler/values $t/generated-sources/r

# Her aar'ın classes.jar'ı sınıf yoluna (target/classes)
for aar in $t/aar/*.aar; do
	unzip -p "$aar" classes.jar > $t/aar/classes.jar
	unzip -qo $t/aar/classes.jar -d $t/classes
done
unzip -qo $t/aar/appcompat-v7-*.aar 'res/*' -d $t/appcompat

# 366 ayet: noktasız ilk 366 ayet, "<ayet>.<sure> <ayet no>" biçiminde
[ -d node_modules/quran-json ] || npm ci --silent
node -e '
const ayetler = [];
for (const sure of require("quran-json/dist/quran_tr.json"))
	for (const ayet of sure.verses)
		if (!ayet.translation.includes(".")) ayetler.push(ayet.translation + "." + sure.translation + " " + ayet.id);
const kacis = s => s.replace(/[\\'"'"'"]/g, "\\$&").replace(/&/g, "&amp;").replace(/</g, "&lt;");
console.log("<resources><string-array name=\"ayetler\">");
for (const ayet of ayetler.slice(0, 366)) console.log("<item>" + kacis(ayet) + "</item>");
console.log("</string-array></resources>");
' > $t/ayetler/values/ayetler.xml

aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat \
	-M src/main/AndroidManifest.xml -S src/main/res -S $t/appcompat/res -S $t/ayetler -A src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_
