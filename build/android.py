#!/usr/bin/env python3
"""Android part of the Maven build (called by pom.xml in generate-sources).

Unpacks the AAR libraries that maven-dependency-plugin copied to target/aars (their classes onto
the class path), compiles the app's, the libraries' and the stand-ins' resources with Debian's
aapt2 and links them against framework-res.apk. The committed src/main/java/.../R.java stays the
app's R: its ids are passed to aapt2 as stable ids. The libraries get their own R classes.
Usage: android.py TARGET_DIR FRAMEWORK_RES_APK
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = 'com.fensavik.app'
APPLICATION_ID = 'com.fensavik.allstatus.videostatus'
# Stand-ins whose resources need an R class of their own package (their code names R).
STUB_R_PACKAGES = {'exomedia': 'com.devbrackets.android.exomedia',
                   'exoplayer2': 'com.google.android.exoplayer2'}
# AARs that only the tests use: their classes go to test-classes.
TEST_AARS = ('monitor-', 'espresso-idling-resource-')

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target, framework = sys.argv[1], sys.argv[2]
aar_dir = os.path.join(target, 'aars')
unpacked = os.path.join(target, 'aar')
compiled = os.path.join(target, 'res-compiled')
gen = os.path.join(target, 'generated-sources', 'r')


def run(cmd):
    subprocess.run(cmd, check=True)


def unpack_aars():
    """Unzips each AAR once and its classes (and libs/*.jar) into the class path."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(unpacked, name)
        classes = os.path.join(target, 'test-classes' if name.startswith(TEST_AARS) else 'classes')
        if not os.path.exists(os.path.join(out, '.done')):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
            open(os.path.join(out, '.done'), 'w').close()
        libs.append(out)
    return libs


def manifest_package(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def compile_res(res_dir, name, cache):
    out = os.path.join(compiled, name + '.zip')
    if not (cache and os.path.exists(out)):
        os.makedirs(compiled, exist_ok=True)
        run(['aapt2', 'compile', '--dir', res_dir, '-o', out])
    return out


def stable_ids(path):
    """Writes aapt2's stable-ids file from the committed R.java."""
    src = open(os.path.join(base, 'src/main/java', APP_PACKAGE.replace('.', '/'), 'R.java'),
               encoding='utf-8').read()
    lines = []
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
        rtype = m.group(1)
        if rtype == 'styleable':
            continue
        for name, value in re.findall(r'public static final int (\w+) = (\d+);', m.group(2)):
            if rtype == 'style':
                name = name.replace('_', '.')
            lines.append('%s:%s/%s = 0x%08x' % (APP_PACKAGE, rtype, name, int(value)))
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def symbols(r_txt):
    """Reads an R.txt into {(type, name): (java type, value)}."""
    table = {}
    for line in open(r_txt, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def library_r(package, lib_r_txt, app_symbols):
    """Writes PACKAGE.R with the library's own symbols and the values the app link gave them."""
    by_type = {}
    for key in symbols(lib_r_txt):
        if key in app_symbols:
            by_type.setdefault(key[0], []).append((key[1],) + app_symbols[key])
    out = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        out.append('  public static final class %s {' % rtype)
        for name, jtype, value in sorted(by_type[rtype]):
            if jtype == 'int[]':
                value = '{ %s }' % value.strip('{} ')
            out.append('    public static final %s %s = %s;' % (jtype, name, value))
        out.append('  }')
    out.append('}')
    path = os.path.join(gen, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(out) + '\n')


def main():
    libs = unpack_aars()
    inputs, lib_packages = [], []
    for lib in libs:
        res = os.path.join(lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            inputs.append(compile_res(res, os.path.basename(lib), True))
        if os.path.exists(os.path.join(lib, 'R.txt')):
            lib_packages.append((manifest_package(os.path.join(lib, 'AndroidManifest.xml')),
                                 os.path.join(lib, 'R.txt')))
    for stub_res in sorted(glob.glob(os.path.join(base, 'stubs', '*', 'res'))):
        inputs.append(compile_res(stub_res, 'stub-' + os.path.basename(os.path.dirname(stub_res)), False))
    inputs.append(compile_res(os.path.join(base, 'src/main/res'), 'app', False))

    ids = os.path.join(target, 'stable-ids.txt')
    stable_ids(ids)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    # The manifest that the app runs with carries the application id as its package.
    manifest = open(os.path.join(base, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()
    with open(os.path.join(target, 'AndroidManifest.xml'), 'w', encoding='utf-8') as f:
        f.write(manifest.replace('package="%s"' % APP_PACKAGE, 'package="%s"' % APPLICATION_ID))
    r_txt = os.path.join(target, 'R.txt')
    cmd = ['aapt2', 'link', '-I', framework, '--manifest', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '--rename-manifest-package', APPLICATION_ID, '--auto-add-overlay', '--stable-ids', ids,
           '--java', gen, '--extra-packages', ':'.join([APPLICATION_ID] + list(STUB_R_PACKAGES.values())),
           '--output-text-symbols', r_txt, '-o', os.path.join(target, 'resources.ap_')]
    for zip_file in inputs:
        cmd += ['-R', zip_file]
    run(cmd)
    # The committed R.java is the app's R.
    os.remove(os.path.join(gen, APP_PACKAGE.replace('.', '/'), 'R.java'))
    app_symbols = symbols(r_txt)
    for package, lib_r_txt in lib_packages:
        library_r(package, lib_r_txt, app_symbols)


main()
